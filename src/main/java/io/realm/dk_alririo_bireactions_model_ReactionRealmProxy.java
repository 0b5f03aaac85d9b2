/*
 * Maps the Reaction model onto a Realm table: a proxy subclass whose accessors read and write a
 * native Row through column keys held in ReactionColumnInfo, plus static helpers that create,
 * copy, import, bulk-insert and detach Reaction objects. A proxy gets its Realm, Row and column
 * keys from the thread-local BaseRealm.objectContext, which each construction site here fills just
 * before calling the constructor and clears afterwards. Writes from JSON, from unmanaged objects
 * and from bulk insert all find the row by the long primary key id, then fill the scalar columns
 * and follow the createdBy and parentReaction links recursively. Each recursive path shares a
 * cache map, so an object reached twice, including through a cycle of parent reactions, maps to
 * one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.model.ReactionsUser;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Reaction so a managed object can be used wherever a Reaction is expected; every
 * realmGet$ and realmSet$ override below ignores the superclass state and goes to the Row held in
 * proxyState.
 */
public class dk_alririo_bireactions_model_ReactionRealmProxy extends Reaction
    implements RealmObjectProxy, dk_alririo_bireactions_model_ReactionRealmProxyInterface {

  /**
   * Holds the column key of each of the 16 Reaction properties, looked up by property name in the
   * schema; the keys are opaque longs handed to Row and Table calls, so a key is only meaningful
   * for the schema it was read from.
   */
  static final class ReactionColumnInfo extends ColumnInfo {
    long idColKey;
    long serverIdColKey;
    long createdTimestampColKey;
    long updatedTimestampColKey;
    long userEditedTimestampColKey;
    long createdByColKey;
    long reactionTypeColKey;
    long entityTypeColKey;
    long entityIdColKey;
    long textColKey;
    long numberColKey;
    long parentReactionColKey;
    long featureIdColKey;
    long mediaUrlColKey;
    long mediaTypeColKey;
    long imageAspectRatioColKey;

    ReactionColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity 16 equals the number of addColumnDetails calls below; adding a property means
      // raising it and extending copy(ColumnInfo, ColumnInfo) and createExpectedObjectSchemaInfo
      // to match.
      super(16);
      // The table is looked up by the internal name Reaction, the same string returned by
      // getSimpleClassName and held in ClassNameHelper.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Reaction");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
      this.createdTimestampColKey = addColumnDetails("createdTimestamp", "createdTimestamp", objectSchemaInfo);
      this.updatedTimestampColKey = addColumnDetails("updatedTimestamp", "updatedTimestamp", objectSchemaInfo);
      this.userEditedTimestampColKey = addColumnDetails("userEditedTimestamp", "userEditedTimestamp", objectSchemaInfo);
      this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      this.reactionTypeColKey = addColumnDetails("reactionType", "reactionType", objectSchemaInfo);
      this.entityTypeColKey = addColumnDetails("entityType", "entityType", objectSchemaInfo);
      this.entityIdColKey = addColumnDetails("entityId", "entityId", objectSchemaInfo);
      this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
      this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
      this.parentReactionColKey = addColumnDetails("parentReaction", "parentReaction", objectSchemaInfo);
      this.featureIdColKey = addColumnDetails("featureId", "featureId", objectSchemaInfo);
      this.mediaUrlColKey = addColumnDetails("mediaUrl", "mediaUrl", objectSchemaInfo);
      this.mediaTypeColKey = addColumnDetails("mediaType", "mediaType", objectSchemaInfo);
      this.imageAspectRatioColKey = addColumnDetails("imageAspectRatio", "imageAspectRatio", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean): the superclass copies its own state, then copy(src, this) transfers
     * the 16 key fields, so building a copy needs no schema lookup.
     */
    ReactionColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new instance with the same keys; the mutable flag is only passed on to the
     * superclass.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ReactionColumnInfo(this, mutable);
    }

    /**
     * Both casts assume the arguments are ReactionColumnInfo instances, any other ColumnInfo
     * subclass causes a ClassCastException; every key field has to appear here or a copied info
     * would lack that column's key.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ReactionColumnInfo src = (ReactionColumnInfo) rawSrc;
      final ReactionColumnInfo dst = (ReactionColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.serverIdColKey = src.serverIdColKey;
      dst.createdTimestampColKey = src.createdTimestampColKey;
      dst.updatedTimestampColKey = src.updatedTimestampColKey;
      dst.userEditedTimestampColKey = src.userEditedTimestampColKey;
      dst.createdByColKey = src.createdByColKey;
      dst.reactionTypeColKey = src.reactionTypeColKey;
      dst.entityTypeColKey = src.entityTypeColKey;
      dst.entityIdColKey = src.entityIdColKey;
      dst.textColKey = src.textColKey;
      dst.numberColKey = src.numberColKey;
      dst.parentReactionColKey = src.parentReactionColKey;
      dst.featureIdColKey = src.featureIdColKey;
      dst.mediaUrlColKey = src.mediaUrlColKey;
      dst.mediaTypeColKey = src.mediaTypeColKey;
      dst.imageAspectRatioColKey = src.imageAspectRatioColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo; it
   * describes the table layout the model expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them,
   * so a proxy only works after that injection.
   */
  private ReactionColumnInfo columnInfo;
  private ProxyState<Reaction> proxyState;

  /**
   * Ends the under-construction phase, after which realmSet$ calls write through the Row and
   * realmSet$id throws; it dereferences proxyState, so that field must already be set when this
   * body runs.
   */
  dk_alririo_bireactions_model_ReactionRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the Realm, Row, column info, default-value flag and excluded fields from the
   * thread-local object context into a new ProxyState. The early return makes repeated calls
   * harmless, so the first context seen wins. The context must be filled before construction; each
   * construction site in this file does so and clears it afterwards.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ReactionColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Reaction>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Every getter first checks that the owning Realm is still usable, then reads its column by key;
   * id is a required integer column, so the long comes back without a null check.
   */
  @SuppressWarnings("cast")
  @Override
  public long realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
  }

  /**
   * The primary key is fixed once the row exists. While under construction the call is ignored, so
   * a field initializer in Reaction cannot overwrite the key the row was created with; afterwards
   * every call throws RealmException, after the validity check, so a closed Realm reports that
   * error first.
   */
  @SuppressWarnings("cast")
  @Override
  public void realmSet$id(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      return;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$serverId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
  }

  /**
   * Shows the write pattern shared by the scalar setters. Under construction the value is written
   * only when acceptDefaultValue is set, which newProxyInstance and the update lookups turn off so
   * initializers do not overwrite stored data; the write then goes through the Table with the
   * row's object key. After construction it checks validity and writes through the Row.
   */
  @SuppressWarnings("cast")
  @Override
  public void realmSet$serverId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.serverIdColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$createdTimestamp() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimestampColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$createdTimestamp(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.createdTimestampColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.createdTimestampColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$updatedTimestamp() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.updatedTimestampColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$updatedTimestamp(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.updatedTimestampColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.updatedTimestampColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$userEditedTimestamp() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.userEditedTimestampColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$userEditedTimestamp(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.userEditedTimestampColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.userEditedTimestampColKey, value);
  }

  /**
   * Returns null for an empty link; otherwise asks the Realm for a ReactionsUser at the linked
   * object key, with default values off and no excluded fields, matching what newProxyInstance
   * uses.
   */
  @SuppressWarnings("cast")
  @Override
  public ReactionsUser realmGet$createdBy() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.createdByColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ReactionsUser.class, proxyState.getRow$realm().getLink(columnInfo.createdByColKey), false, Collections.<String>emptyList());
  }

  /**
   * The cast to Realm runs before any check, so the proxy has to belong to a Realm of that class.
   * Under construction the setter also skips fields named in excludeFields, which
   * createOrUpdateUsingJsonObject fills for links present in the JSON, so the JSON value set later
   * is the only one written.
   */
  @SuppressWarnings("cast")
  @Override
  public void realmSet$createdBy(ReactionsUser value) {
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("createdBy")) {
        return;
      }
      // An unmanaged user has no row key to link to, so it is stored first with
      // copyToRealmOrUpdate and the local value is replaced by the managed result.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.createdByColKey);
      } else {
        // checkValidObject validates the target against this proxy's state before the target's
        // object key is read for the link.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.createdByColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    // Outside construction an unmanaged value is not copied in; it goes to checkValidObject as it
    // is.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.createdByColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.createdByColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Nullable string column; getString's result is returned as it is, so null means the column
   * holds null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$reactionType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reactionTypeColKey);
  }

  /**
   * Nullable columns choose setNull or setString by value, on both the under-construction Table
   * path and the normal Row path.
   */
  @SuppressWarnings("cast")
  @Override
  public void realmSet$reactionType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.reactionTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.reactionTypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.reactionTypeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.reactionTypeColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$entityType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entityTypeColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$entityType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.entityTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.entityTypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.entityTypeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.entityTypeColKey, value);
    }
  }

  /**
   * Boxed Long so a stored null can be told apart from 0: isNull is checked first and only then is
   * the long read.
   */
  @SuppressWarnings("cast")
  @Override
  public Long realmGet$entityId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.entityIdColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.entityIdColKey);
  }

  /**
   * The Long is unboxed into setLong only on the non-null branch, so a null never reaches
   * unboxing.
   */
  @SuppressWarnings("cast")
  @Override
  public void realmSet$entityId(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.entityIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.entityIdColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.entityIdColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.entityIdColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$text() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$text(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.textColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.textColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.textColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.textColKey, value);
    }
  }

  /**
   * The column stores a long that is narrowed to int on read; values written through
   * realmSet$number come from an Integer and read back unchanged, while a larger stored value
   * would lose its high bits, for example 4294967297 reads as 1.
   */
  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$number() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.numberColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.numberColKey);
  }

  /**
   * The Integer widens to long for setLong, since the schema declares this column as a plain
   * INTEGER.
   */
  @SuppressWarnings("cast")
  @Override
  public void realmSet$number(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.numberColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.numberColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.numberColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.numberColKey, value);
    }
  }

  /**
   * Self-referencing link to another Reaction row; a chain of parents is walked one call at a
   * time, each call building a managed Reaction for the next row key.
   */
  @SuppressWarnings("cast")
  @Override
  public Reaction realmGet$parentReaction() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.parentReactionColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Reaction.class, proxyState.getRow$realm().getLink(columnInfo.parentReactionColKey), false, Collections.<String>emptyList());
  }

  /**
   * Same flow as realmSet$createdBy, with parentReaction as the name checked against excludeFields
   * and Reaction as the linked type.
   */
  @SuppressWarnings("cast")
  @Override
  public void realmSet$parentReaction(Reaction value) {
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("parentReaction")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.parentReactionColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.parentReactionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.parentReactionColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.parentReactionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Nullable Long like entityId: the null check comes first, so an empty cell yields null rather
   * than 0.
   */
  @SuppressWarnings("cast")
  @Override
  public Long realmGet$featureId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.featureIdColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.featureIdColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$featureId(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.featureIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.featureIdColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.featureIdColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.featureIdColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$mediaUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaUrlColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$mediaUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mediaUrlColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.mediaUrlColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mediaUrlColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.mediaUrlColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$mediaType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaTypeColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$mediaType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mediaTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.mediaTypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mediaTypeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.mediaTypeColKey, value);
    }
  }

  /**
   * Required double column; the primitive return type has no null, matching the non-nullable
   * schema flag.
   */
  @SuppressWarnings("cast")
  @Override
  public double realmGet$imageAspectRatio() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.imageAspectRatioColKey);
  }

  /**
   * Uses setDouble on both paths; like the other primitive setters it has no null branch.
   */
  @SuppressWarnings("cast")
  @Override
  public void realmSet$imageAspectRatio(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.imageAspectRatioColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.imageAspectRatioColKey, value);
  }

  /**
   * Describes the table the model expects, with room for 16 persisted and 0 computed properties,
   * matching the calls below. id, serverId, the three timestamps and imageAspectRatio are
   * required; the strings, entityId, number and featureId may be null. createdBy links to the
   * ReactionsUser table and parentReaction back to Reaction itself.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Property flags: primary key, indexed, required
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Reaction", false, 16, 0);
    // id is the primary key and required, with the separate indexed flag left off.
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
    // serverId is the only column flagged as indexed.
    builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, false, true, true);
    builder.addPersistedProperty("", "createdTimestamp", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "updatedTimestamp", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "userEditedTimestamp", RealmFieldType.INTEGER, false, false, true);
    // Link columns take no flags; this link may hold null, which realmSet$createdBy writes with
    // nullifyLink.
    builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "ReactionsUser");
    builder.addPersistedProperty("", "reactionType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "entityType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "entityId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "number", RealmFieldType.INTEGER, false, false, false);
    // Points back at the Reaction table itself, which is how a reaction refers to its parent.
    builder.addPersistedLinkProperty("", "parentReaction", RealmFieldType.OBJECT, "Reaction");
    builder.addPersistedProperty("", "featureId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "mediaUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "mediaType", RealmFieldType.STRING, false, false, false);
    // The only required column that is not an integer.
    builder.addPersistedProperty("", "imageAspectRatio", RealmFieldType.DOUBLE, false, false, true);
    return builder.build();
  }

  /**
   * Returns the instance built at class load, not a new one per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column keys against the given live schema; the result is only valid for that
   * schema.
   */
  public static ReactionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ReactionColumnInfo(schemaInfo);
  }

  /**
   * Internal table name used for schema lookups; it matches the name passed to
   * getObjectSchemaInfo.
   */
  public static String getSimpleClassName() {
    return "Reaction";
  }

  /**
   * Writes one JSON object into the Realm and returns the managed Reaction. With update set, an
   * existing row with the JSON's id is wrapped and only keys present in the JSON are overwritten;
   * otherwise a new row is created with that id. Absent keys leave the stored or default value
   * alone; an explicit null clears nullable columns and throws for required ones. Nested createdBy
   * and parentReaction objects go through the same kind of call with the same update flag.
   */
  public static Reaction createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Collects the link names the JSON will set itself, so the new object's field initializers do
    // not write them; a capacity of 2 fits the two link fields.
    final List<String> excludeFields = new ArrayList<String>(2);
    dk_alririo_bireactions_model_ReactionRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(Reaction.class);
      long pkColumnKey = ((ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class)).idColKey;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is true both for a JSON null and for a missing key, so in either case no
      // lookup runs and rowIndex stays NO_MATCH.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
      }
      // A match is wrapped with acceptDefaultValue false, so constructing the proxy leaves the
      // stored columns untouched; the finally clears the thread-local context even if construction
      // throws.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Reaction.class), false, Collections.<String> emptyList());
          obj = new dk_alririo_bireactions_model_ReactionRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. Trace: update true and no id key in the
    // JSON, the lookup is skipped, obj stays null, and the has("id") test below throws
    // IllegalArgumentException.
    if (obj == null) {
      if (json.has("createdBy")) {
        excludeFields.add("createdBy");
      }
      if (json.has("parentReaction")) {
        excludeFields.add("parentReaction");
      }
      // createObjectInternal receives the JSON id as primary key, or null for an explicit JSON
      // null, together with the excluded link names.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (dk_alririo_bireactions_model_ReactionRealmProxy) realm.createObjectInternal(Reaction.class, null, true, excludeFields);
        } else {
          obj = (dk_alririo_bireactions_model_ReactionRealmProxy) realm.createObjectInternal(Reaction.class, json.getLong("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }

    // From here the object is filled through its realmSet$ methods, which take the normal write
    // path because construction has finished.
    final dk_alririo_bireactions_model_ReactionRealmProxyInterface objProxy = (dk_alririo_bireactions_model_ReactionRealmProxyInterface) obj;
    // serverId is required: a JSON null throws, a missing key leaves the current value. The three
    // timestamps and imageAspectRatio follow the same rule.
    if (json.has("serverId")) {
      if (json.isNull("serverId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
      } else {
        objProxy.realmSet$serverId((long) json.getLong("serverId"));
      }
    }
    if (json.has("createdTimestamp")) {
      if (json.isNull("createdTimestamp")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'createdTimestamp' to null.");
      } else {
        objProxy.realmSet$createdTimestamp((long) json.getLong("createdTimestamp"));
      }
    }
    if (json.has("updatedTimestamp")) {
      if (json.isNull("updatedTimestamp")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
      } else {
        objProxy.realmSet$updatedTimestamp((long) json.getLong("updatedTimestamp"));
      }
    }
    if (json.has("userEditedTimestamp")) {
      if (json.isNull("userEditedTimestamp")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userEditedTimestamp' to null.");
      } else {
        objProxy.realmSet$userEditedTimestamp((long) json.getLong("userEditedTimestamp"));
      }
    }
    // The nested user is written first, with the same update flag, and its managed result is
    // linked; a JSON null clears the link.
    if (json.has("createdBy")) {
      if (json.isNull("createdBy")) {
        objProxy.realmSet$createdBy(null);
      } else {
        ReactionsUser createdByObj = dk_alririo_bireactions_model_ReactionsUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
        objProxy.realmSet$createdBy(createdByObj);
      }
    }
    if (json.has("reactionType")) {
      if (json.isNull("reactionType")) {
        objProxy.realmSet$reactionType(null);
      } else {
        objProxy.realmSet$reactionType((String) json.getString("reactionType"));
      }
    }
    if (json.has("entityType")) {
      if (json.isNull("entityType")) {
        objProxy.realmSet$entityType(null);
      } else {
        objProxy.realmSet$entityType((String) json.getString("entityType"));
      }
    }
    if (json.has("entityId")) {
      if (json.isNull("entityId")) {
        objProxy.realmSet$entityId(null);
      } else {
        objProxy.realmSet$entityId((long) json.getLong("entityId"));
      }
    }
    if (json.has("text")) {
      if (json.isNull("text")) {
        objProxy.realmSet$text(null);
      } else {
        objProxy.realmSet$text((String) json.getString("text"));
      }
    }
    // Read with getInt to match the Integer field.
    if (json.has("number")) {
      if (json.isNull("number")) {
        objProxy.realmSet$number(null);
      } else {
        objProxy.realmSet$number((int) json.getInt("number"));
      }
    }
    // Recurses into this method for the parent, so each level of a parent chain must carry its own
    // id; with update true each level is matched against existing rows on its own.
    if (json.has("parentReaction")) {
      if (json.isNull("parentReaction")) {
        objProxy.realmSet$parentReaction(null);
      } else {
        Reaction parentReactionObj = dk_alririo_bireactions_model_ReactionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parentReaction"), update);
        objProxy.realmSet$parentReaction(parentReactionObj);
      }
    }
    if (json.has("featureId")) {
      if (json.isNull("featureId")) {
        objProxy.realmSet$featureId(null);
      } else {
        objProxy.realmSet$featureId((long) json.getLong("featureId"));
      }
    }
    if (json.has("mediaUrl")) {
      if (json.isNull("mediaUrl")) {
        objProxy.realmSet$mediaUrl(null);
      } else {
        objProxy.realmSet$mediaUrl((String) json.getString("mediaUrl"));
      }
    }
    if (json.has("mediaType")) {
      if (json.isNull("mediaType")) {
        objProxy.realmSet$mediaType(null);
      } else {
        objProxy.realmSet$mediaType((String) json.getString("mediaType"));
      }
    }
    if (json.has("imageAspectRatio")) {
      if (json.isNull("imageAspectRatio")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'imageAspectRatio' to null.");
      } else {
        objProxy.realmSet$imageAspectRatio((double) json.getDouble("imageAspectRatio"));
      }
    }
    // The proxy is already managed, so nothing is copied at the end, unlike createUsingJsonStream.
    return obj;
  }

  /**
   * Streams one JSON object into a new unmanaged Reaction and then stores it with
   * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
   * Unknown names are skipped; required fields reject null and nullable fields accept it. The
   * reader has to sit at the start of an object, and after a successful call it is past that
   * object's end.
   */
  public static Reaction createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final Reaction obj = new Reaction();
    final dk_alririo_bireactions_model_ReactionRealmProxyInterface objProxy = (dk_alririo_bireactions_model_ReactionRealmProxyInterface) obj;
    reader.beginObject();
    // Becomes true only once a non-null id has been read; a repeated id key simply overwrites the
    // earlier value.
    boolean hasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          objProxy.realmSet$id((long) reader.nextLong());
        }
        hasPrimaryKey = true;
      } else if (name.equals("serverId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
        } else {
          objProxy.realmSet$serverId((long) reader.nextLong());
        }
      } else if (name.equals("createdTimestamp")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'createdTimestamp' to null.");
        } else {
          objProxy.realmSet$createdTimestamp((long) reader.nextLong());
        }
      } else if (name.equals("updatedTimestamp")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
        } else {
          objProxy.realmSet$updatedTimestamp((long) reader.nextLong());
        }
      } else if (name.equals("userEditedTimestamp")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'userEditedTimestamp' to null.");
        } else {
          objProxy.realmSet$userEditedTimestamp((long) reader.nextLong());
        }
      } else if (name.equals("createdBy")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$createdBy(null);
        } else {
          // The nested user is parsed from the same reader by the user proxy's stream method, and
          // its result is held in the unmanaged Reaction until the copy at the end.
          ReactionsUser createdByObj = dk_alririo_bireactions_model_ReactionsUserRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$createdBy(createdByObj);
        }
      } else if (name.equals("reactionType")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$reactionType((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$reactionType(null);
        }
      } else if (name.equals("entityType")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$entityType((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$entityType(null);
        }
      } else if (name.equals("entityId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$entityId((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$entityId(null);
        }
      } else if (name.equals("text")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$text((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$text(null);
        }
      } else if (name.equals("number")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$number((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$number(null);
        }
      } else if (name.equals("parentReaction")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$parentReaction(null);
        } else {
          // Recurses for the parent, which is stored by its own copyToRealmOrUpdate call, so
          // nested parents reach the Realm before the object that refers to them.
          Reaction parentReactionObj = dk_alririo_bireactions_model_ReactionRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$parentReaction(parentReactionObj);
        }
      } else if (name.equals("featureId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$featureId((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$featureId(null);
        }
      } else if (name.equals("mediaUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$mediaUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$mediaUrl(null);
        }
      } else if (name.equals("mediaType")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$mediaType((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$mediaType(null);
        }
      } else if (name.equals("imageAspectRatio")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'imageAspectRatio' to null.");
        } else {
          objProxy.realmSet$imageAspectRatio((double) reader.nextDouble());
        }
      } else {
        // Unrecognised names have their values consumed so the reader stays aligned on the next
        // name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object has been read, so the id may appear anywhere among the
    // keys.
    if (!hasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The managed object returned here, not the unmanaged obj, is what the caller gets.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing Row in a proxy with this Realm's column info for Reaction and no excluded
   * fields; the context is cleared right after construction so it cannot reach the next object
   * built on this thread.
   */
  static dk_alririo_bireactions_model_ReactionRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Reaction.class), false, Collections.<String>emptyList());
    dk_alririo_bireactions_model_ReactionRealmProxy obj = new dk_alririo_bireactions_model_ReactionRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the managed Reaction for object in realm, creating or updating a row as needed. A live
   * proxy already managed by a Realm on the same file is returned unchanged, and one from another
   * thread is rejected; frozen objects skip this shortcut and are copied like unmanaged ones. The
   * cache maps each source object to its managed result and is shared with copy, update and the
   * link helpers so each source is handled once.
   */
  public static Reaction copyOrUpdate(Realm realm, ReactionColumnInfo columnInfo,
      Reaction object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        // Thread ids are compared before paths, so a proxy on the same file but from another
        // thread is rejected too.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A hit means this source was handled earlier in the same operation, for example as the parent
    // of a reaction copied before it.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Reaction) cachedRealmObject;
    }

    dk_alririo_bireactions_model_ReactionRealmProxy realmObject = null;
    // Update is only possible when a row with the same id exists; otherwise copy creates one.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Reaction.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = table.findFirstLong(pkColumnKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new dk_alririo_bireactions_model_ReactionRealmProxy();
          // Caching before update means a link cycle that leads back to this source resolves to
          // the existing row instead of recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Trace: update true and id 7 stored, update writes every value into row 7; id 7 absent,
    // canUpdate turns false and copy creates the row, still passing update true so linked objects
    // can be updated.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged or foreign source. Scalar columns, id included, are
   * collected in an OsObjectBuilder and written as one new object; links are set afterwards
   * through the new proxy's setters.
   */
  public static Reaction copy(Realm realm, ReactionColumnInfo columnInfo,
      Reaction newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Reaction) cachedRealmObject;
    }

    dk_alririo_bireactions_model_ReactionRealmProxyInterface realmObjectSource = (dk_alririo_bireactions_model_ReactionRealmProxyInterface) newObject;

    Table table = realm.getTable(Reaction.class);
    // The flags go to this builder and on to the linked copies, so import options apply to the
    // whole graph.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
    builder.addInteger(columnInfo.createdTimestampColKey, realmObjectSource.realmGet$createdTimestamp());
    builder.addInteger(columnInfo.updatedTimestampColKey, realmObjectSource.realmGet$updatedTimestamp());
    builder.addInteger(columnInfo.userEditedTimestampColKey, realmObjectSource.realmGet$userEditedTimestamp());
    builder.addString(columnInfo.reactionTypeColKey, realmObjectSource.realmGet$reactionType());
    builder.addString(columnInfo.entityTypeColKey, realmObjectSource.realmGet$entityType());
    builder.addInteger(columnInfo.entityIdColKey, realmObjectSource.realmGet$entityId());
    builder.addString(columnInfo.textColKey, realmObjectSource.realmGet$text());
    builder.addInteger(columnInfo.numberColKey, realmObjectSource.realmGet$number());
    builder.addInteger(columnInfo.featureIdColKey, realmObjectSource.realmGet$featureId());
    builder.addString(columnInfo.mediaUrlColKey, realmObjectSource.realmGet$mediaUrl());
    builder.addString(columnInfo.mediaTypeColKey, realmObjectSource.realmGet$mediaType());
    builder.addDouble(columnInfo.imageAspectRatioColKey, realmObjectSource.realmGet$imageAspectRatio());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    dk_alririo_bireactions_model_ReactionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Trace for a cycle A to B to A through parentReaction: A's copy is cached here, copying B
    // then finds A in the cache at its parentReaction step and links to A's copy instead of
    // copying A again.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    ReactionsUser createdByObj = realmObjectSource.realmGet$createdBy();
    // A null link is still set explicitly; with construction finished, the setter calls
    // nullifyLink on the new row.
    if (createdByObj == null) {
      realmObjectCopy.realmSet$createdBy(null);
    } else {
      ReactionsUser cachecreatedBy = (ReactionsUser) cache.get(createdByObj);
      if (cachecreatedBy != null) {
        realmObjectCopy.realmSet$createdBy(cachecreatedBy);
      } else {
        // Not seen yet: the user proxy's copyOrUpdate stores it, with the shared cache, update
        // flag and import flags.
        realmObjectCopy.realmSet$createdBy(dk_alririo_bireactions_model_ReactionsUserRealmProxy.copyOrUpdate(realm, (dk_alririo_bireactions_model_ReactionsUserRealmProxy.ReactionsUserColumnInfo) realm.getSchema().getColumnInfo(ReactionsUser.class), createdByObj, update, cache, flags));
      }
    }

    Reaction parentReactionObj = realmObjectSource.realmGet$parentReaction();
    if (parentReactionObj == null) {
      realmObjectCopy.realmSet$parentReaction(null);
    } else {
      Reaction cacheparentReaction = (Reaction) cache.get(parentReactionObj);
      if (cacheparentReaction != null) {
        realmObjectCopy.realmSet$parentReaction(cacheparentReaction);
      } else {
        // Same recursion through this class's copyOrUpdate for the parent, with the column info
        // read again from the schema.
        realmObjectCopy.realmSet$parentReaction(dk_alririo_bireactions_model_ReactionRealmProxy.copyOrUpdate(realm, (ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), parentReactionObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object straight into the table without building proxies and returns its object key.
   * A live object already in this file is not written again; its key is returned. A stored row
   * with the same id makes throwDuplicatePrimaryKeyException raise an error, so this path only
   * inserts. Nullable columns that are null in the source are not touched, since the row is new.
   */
  public static long insert(Realm realm, Reaction object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    // The table pointer, column info and key column are fetched on every call; the bulk form below
    // reads them once for its whole loop.
    Table table = realm.getTable(Reaction.class);
    long tableNativePtr = table.getNativePtr();
    ReactionColumnInfo columnInfo = (ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    // realmGet$id returns a primitive long, boxed here so it can be passed to
    // throwDuplicatePrimaryKeyException.
    Object primaryKeyValue = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      // The row is created with the id already set, so the primary key is not written separately.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before links are followed. Trace: A.parentReaction is B and
    // B.parentReaction is A; A is cached, inserting B looks A up in the cache and links to A's key
    // instead of inserting A again.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$serverId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$createdTimestamp(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$updatedTimestamp(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.userEditedTimestampColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$userEditedTimestamp(), false);

    ReactionsUser createdByObj = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$createdBy();
    // A null createdBy is not written; the link of a newly created row is empty already.
    if (createdByObj != null) {
      // cache.get yields the user's row key if it was written earlier in this operation; otherwise
      // the user proxy's insert writes it and returns the key.
      Long cacheCreatedBy = cache.get(createdByObj);
      if (cacheCreatedBy == null) {
        cacheCreatedBy = dk_alririo_bireactions_model_ReactionsUserRealmProxy.insert(realm, createdByObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cacheCreatedBy, false);
    }

    String realmGet$reactionType = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$reactionType();
    if (realmGet$reactionType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reactionTypeColKey, rowIndex, realmGet$reactionType, false);
    }
    String realmGet$entityType = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$entityType();
    if (realmGet$entityType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColKey, rowIndex, realmGet$entityType, false);
    }
    Long realmGet$entityId = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$entityId();
    if (realmGet$entityId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, realmGet$entityId, false);
    }
    String realmGet$text = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$text();
    if (realmGet$text != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
    }
    Integer realmGet$number = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$number();
    if (realmGet$number != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
    }

    Reaction parentReactionObj = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$parentReaction();
    if (parentReactionObj != null) {
      Long cacheParentReaction = cache.get(parentReactionObj);
      if (cacheParentReaction == null) {
        cacheParentReaction = dk_alririo_bireactions_model_ReactionRealmProxy.insert(realm, parentReactionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.parentReactionColKey, rowIndex, cacheParentReaction, false);
    }

    Long realmGet$featureId = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$featureId();
    if (realmGet$featureId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, realmGet$featureId, false);
    }
    String realmGet$mediaUrl = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$mediaUrl();
    if (realmGet$mediaUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mediaUrlColKey, rowIndex, realmGet$mediaUrl, false);
    }
    String realmGet$mediaType = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$mediaType();
    if (realmGet$mediaType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, realmGet$mediaType, false);
    }
    // Written unconditionally, since a primitive double has no null state.
    Table.nativeSetDouble(tableNativePtr, columnInfo.imageAspectRatioColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$imageAspectRatio(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insert that reads the table, column info and key column once for the loop.
   * Objects already in the cache are skipped, and live objects of this file are recorded with
   * their existing keys so later links to them resolve without writing. Every other object is
   * written as in the single-object insert, including the duplicate-id error.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Reaction.class);
    long tableNativePtr = table.getNativePtr();
    ReactionColumnInfo columnInfo = (ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class);
    long pkColumnKey = columnInfo.idColKey;
    Reaction object = null;
    while (objects.hasNext()) {
      object = (Reaction) objects.next();
      // Skips objects written earlier in this loop or reached as a link target from one of them.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // The managed object's own key is cached so later links to it reuse that row.
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id());
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$serverId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$createdTimestamp(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$updatedTimestamp(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.userEditedTimestampColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$userEditedTimestamp(), false);

      ReactionsUser createdByObj = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$createdBy();
      if (createdByObj != null) {
        Long cacheCreatedBy = cache.get(createdByObj);
        if (cacheCreatedBy == null) {
          cacheCreatedBy = dk_alririo_bireactions_model_ReactionsUserRealmProxy.insert(realm, createdByObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cacheCreatedBy, false);
      }

      String realmGet$reactionType = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$reactionType();
      if (realmGet$reactionType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reactionTypeColKey, rowIndex, realmGet$reactionType, false);
      }
      String realmGet$entityType = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$entityType();
      if (realmGet$entityType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColKey, rowIndex, realmGet$entityType, false);
      }
      Long realmGet$entityId = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$entityId();
      if (realmGet$entityId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, realmGet$entityId, false);
      }
      String realmGet$text = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$text();
      if (realmGet$text != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
      }
      Integer realmGet$number = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$number();
      if (realmGet$number != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
      }

      Reaction parentReactionObj = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$parentReaction();
      if (parentReactionObj != null) {
        Long cacheParentReaction = cache.get(parentReactionObj);
        if (cacheParentReaction == null) {
          cacheParentReaction = dk_alririo_bireactions_model_ReactionRealmProxy.insert(realm, parentReactionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.parentReactionColKey, rowIndex, cacheParentReaction, false);
      }

      Long realmGet$featureId = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$featureId();
      if (realmGet$featureId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, realmGet$featureId, false);
      }
      String realmGet$mediaUrl = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$mediaUrl();
      if (realmGet$mediaUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mediaUrlColKey, rowIndex, realmGet$mediaUrl, false);
      }
      String realmGet$mediaType = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$mediaType();
      if (realmGet$mediaType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, realmGet$mediaType, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.imageAspectRatioColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$imageAspectRatio(), false);
    }
  }

  /**
   * Like insert, but a row with a matching id is reused instead of raising an error. Because that
   * row may hold older values, every nullable column and both links are written even when the
   * source value is null, using setNull and nullifyLink to clear what was there. Linked objects go
   * through insertOrUpdate as well.
   */
  public static long insertOrUpdate(Realm realm, Reaction object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Reaction.class);
    long tableNativePtr = table.getNativePtr();
    ReactionColumnInfo columnInfo = (ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id());
    }
    // No match creates a new row; a match reuses rowIndex as it is.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id());
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$serverId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$createdTimestamp(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$updatedTimestamp(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.userEditedTimestampColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$userEditedTimestamp(), false);

    ReactionsUser createdByObj = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$createdBy();
    if (createdByObj != null) {
      Long cacheCreatedBy = cache.get(createdByObj);
      if (cacheCreatedBy == null) {
        cacheCreatedBy = dk_alririo_bireactions_model_ReactionsUserRealmProxy.insertOrUpdate(realm, createdByObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cacheCreatedBy, false);
    } else {
      // Clears a link the reused row may still hold.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowIndex);
    }

    String realmGet$reactionType = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$reactionType();
    if (realmGet$reactionType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.reactionTypeColKey, rowIndex, realmGet$reactionType, false);
    } else {
      // Clears an old string where insert would skip the call.
      Table.nativeSetNull(tableNativePtr, columnInfo.reactionTypeColKey, rowIndex, false);
    }
    String realmGet$entityType = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$entityType();
    if (realmGet$entityType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColKey, rowIndex, realmGet$entityType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.entityTypeColKey, rowIndex, false);
    }
    Long realmGet$entityId = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$entityId();
    if (realmGet$entityId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, realmGet$entityId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColKey, rowIndex, false);
    }
    String realmGet$text = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$text();
    if (realmGet$text != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
    }
    Integer realmGet$number = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$number();
    if (realmGet$number != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
    }

    Reaction parentReactionObj = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$parentReaction();
    if (parentReactionObj != null) {
      Long cacheParentReaction = cache.get(parentReactionObj);
      if (cacheParentReaction == null) {
        // The parent is written with insertOrUpdate too, so its row is also matched by id.
        cacheParentReaction = dk_alririo_bireactions_model_ReactionRealmProxy.insertOrUpdate(realm, parentReactionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.parentReactionColKey, rowIndex, cacheParentReaction, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.parentReactionColKey, rowIndex);
    }

    Long realmGet$featureId = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$featureId();
    if (realmGet$featureId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, realmGet$featureId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.featureIdColKey, rowIndex, false);
    }
    String realmGet$mediaUrl = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$mediaUrl();
    if (realmGet$mediaUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mediaUrlColKey, rowIndex, realmGet$mediaUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mediaUrlColKey, rowIndex, false);
    }
    String realmGet$mediaType = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$mediaType();
    if (realmGet$mediaType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, realmGet$mediaType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.imageAspectRatioColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$imageAspectRatio(), false);
    return rowIndex;
  }

  /**
   * Bulk insertOrUpdate with the same cache skip and managed-object shortcut as the bulk insert;
   * each remaining object is matched by id and fully overwritten, nulls included.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Reaction.class);
    long tableNativePtr = table.getNativePtr();
    ReactionColumnInfo columnInfo = (ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class);
    long pkColumnKey = columnInfo.idColKey;
    Reaction object = null;
    while (objects.hasNext()) {
      object = (Reaction) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$id());
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$serverId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$createdTimestamp(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$updatedTimestamp(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.userEditedTimestampColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$userEditedTimestamp(), false);

      ReactionsUser createdByObj = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$createdBy();
      if (createdByObj != null) {
        Long cacheCreatedBy = cache.get(createdByObj);
        if (cacheCreatedBy == null) {
          cacheCreatedBy = dk_alririo_bireactions_model_ReactionsUserRealmProxy.insertOrUpdate(realm, createdByObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cacheCreatedBy, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowIndex);
      }

      String realmGet$reactionType = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$reactionType();
      if (realmGet$reactionType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reactionTypeColKey, rowIndex, realmGet$reactionType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.reactionTypeColKey, rowIndex, false);
      }
      String realmGet$entityType = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$entityType();
      if (realmGet$entityType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColKey, rowIndex, realmGet$entityType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.entityTypeColKey, rowIndex, false);
      }
      Long realmGet$entityId = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$entityId();
      if (realmGet$entityId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, realmGet$entityId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColKey, rowIndex, false);
      }
      String realmGet$text = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$text();
      if (realmGet$text != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
      }
      Integer realmGet$number = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$number();
      if (realmGet$number != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
      }

      Reaction parentReactionObj = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) object).realmGet$parentReaction();
      if (parentReactionObj != null) {
        Long cacheParentReaction = cache.get(parentReactionObj);
        if (cacheParentReaction == null) {
          cacheParentReaction = dk_alririo_bireactions_model_ReactionRealmProxy.insertOrUpdate(realm, parentReactionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.parentReactionColKey, rowIndex, cacheParentReaction, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.parentReactionColKey, rowIndex);
      }

      Long realmGet$featureId = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$featureId();
      if (realmGet$featureId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, realmGet$featureId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.featureIdColKey, rowIndex, false);
      }
      String realmGet$mediaUrl = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$mediaUrl();
      if (realmGet$mediaUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mediaUrlColKey, rowIndex, realmGet$mediaUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.mediaUrlColKey, rowIndex, false);
      }
      String realmGet$mediaType = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$mediaType();
      if (realmGet$mediaType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, realmGet$mediaType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.imageAspectRatioColKey, rowIndex, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface)object).realmGet$imageAspectRatio(), false);
    }
  }

  /**
   * Builds an unmanaged copy of a managed Reaction, following links up to maxDepth. The root is at
   * depth 0, and a link requested beyond maxDepth becomes null. Trace with maxDepth 1: the root is
   * copied at 0, its parent and createdBy at 1, and the parent's own parent is requested at 2 and
   * comes back null. The cache keeps one copy per source, so shared and cyclic links point at the
   * same unmanaged object.
   */
  public static Reaction createDetachedCopy(Reaction realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A null source also returns null, which ends the recursion for empty links.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Reaction unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Reaction();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Reaction) cachedObject.object;
      }
      // Seen before only at a deeper level: the same object is refilled from here and minDepth
      // drops, so its links are copied with more depth left. Trace: maxDepth 2, object X first
      // reached at depth 2 has its links cut; reached again at depth 1, it is refilled and its
      // links at depth 2 are copied.
      unmanagedObject = (Reaction) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Both sides are used through the proxy interface: getters on the source read the managed row,
    // setters on the copy fill the unmanaged object.
    dk_alririo_bireactions_model_ReactionRealmProxyInterface unmanagedCopy = (dk_alririo_bireactions_model_ReactionRealmProxyInterface) unmanagedObject;
    dk_alririo_bireactions_model_ReactionRealmProxyInterface realmSource = (dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Deep copy of id
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    // Deep copy of serverId
    unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
    // Deep copy of createdTimestamp
    unmanagedCopy.realmSet$createdTimestamp(realmSource.realmGet$createdTimestamp());
    // Deep copy of updatedTimestamp
    unmanagedCopy.realmSet$updatedTimestamp(realmSource.realmGet$updatedTimestamp());
    // Deep copy of userEditedTimestamp
    unmanagedCopy.realmSet$userEditedTimestamp(realmSource.realmGet$userEditedTimestamp());

    // Deep copy of createdBy
    unmanagedCopy.realmSet$createdBy(dk_alririo_bireactions_model_ReactionsUserRealmProxy.createDetachedCopy(realmSource.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));
    // Deep copy of reactionType
    unmanagedCopy.realmSet$reactionType(realmSource.realmGet$reactionType());
    // Deep copy of entityType
    unmanagedCopy.realmSet$entityType(realmSource.realmGet$entityType());
    // Deep copy of entityId
    unmanagedCopy.realmSet$entityId(realmSource.realmGet$entityId());
    // Deep copy of text
    unmanagedCopy.realmSet$text(realmSource.realmGet$text());
    // Deep copy of number
    unmanagedCopy.realmSet$number(realmSource.realmGet$number());

    // Deep copy of parentReaction
    unmanagedCopy.realmSet$parentReaction(createDetachedCopy(realmSource.realmGet$parentReaction(), currentDepth + 1, maxDepth, cache));
    // Deep copy of featureId
    unmanagedCopy.realmSet$featureId(realmSource.realmGet$featureId());
    // Deep copy of mediaUrl
    unmanagedCopy.realmSet$mediaUrl(realmSource.realmGet$mediaUrl());
    // Deep copy of mediaType
    unmanagedCopy.realmSet$mediaType(realmSource.realmGet$mediaType());
    // Deep copy of imageAspectRatio
    unmanagedCopy.realmSet$imageAspectRatio(realmSource.realmGet$imageAspectRatio());
    // Later cache hits return this same object, so shared links in the copied graph stay shared.
    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every value of newObject, nulls included,
   * and returns realmObject. Linked objects come from the cache or from copyOrUpdate with update
   * forced to true, so everything reachable is updated by id rather than duplicated.
   */
  static Reaction update(Realm realm, ReactionColumnInfo columnInfo, Reaction realmObject,
      Reaction newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    dk_alririo_bireactions_model_ReactionRealmProxyInterface realmObjectTarget = (dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObject;
    dk_alririo_bireactions_model_ReactionRealmProxyInterface realmObjectSource = (dk_alririo_bireactions_model_ReactionRealmProxyInterface) newObject;
    Table table = realm.getTable(Reaction.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.idColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$id());
    builder.addInteger(columnInfo.serverIdColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$serverId());
    builder.addInteger(columnInfo.createdTimestampColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$createdTimestamp());
    builder.addInteger(columnInfo.updatedTimestampColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$updatedTimestamp());
    builder.addInteger(columnInfo.userEditedTimestampColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$userEditedTimestamp());

    ReactionsUser createdByObj = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$createdBy();
    if (createdByObj == null) {
      // addNull clears the stored link when the source has none.
      builder.addNull(columnInfo.createdByColKey);
    } else {
      ReactionsUser cachecreatedBy = (ReactionsUser) cache.get(createdByObj);
      if (cachecreatedBy != null) {
        builder.addObject(columnInfo.createdByColKey, cachecreatedBy);
      } else {
        builder.addObject(columnInfo.createdByColKey, dk_alririo_bireactions_model_ReactionsUserRealmProxy.copyOrUpdate(realm, (dk_alririo_bireactions_model_ReactionsUserRealmProxy.ReactionsUserColumnInfo) realm.getSchema().getColumnInfo(ReactionsUser.class), createdByObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.reactionTypeColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$reactionType());
    builder.addString(columnInfo.entityTypeColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$entityType());
    builder.addInteger(columnInfo.entityIdColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$entityId());
    builder.addString(columnInfo.textColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$text());
    builder.addInteger(columnInfo.numberColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$number());

    Reaction parentReactionObj = ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$parentReaction();
    if (parentReactionObj == null) {
      builder.addNull(columnInfo.parentReactionColKey);
    } else {
      Reaction cacheparentReaction = (Reaction) cache.get(parentReactionObj);
      if (cacheparentReaction != null) {
        builder.addObject(columnInfo.parentReactionColKey, cacheparentReaction);
      } else {
        // For a cycle back to the source, the cache entry made in copyOrUpdate returns this row,
        // which ends the recursion.
        builder.addObject(columnInfo.parentReactionColKey, dk_alririo_bireactions_model_ReactionRealmProxy.copyOrUpdate(realm, (ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), parentReactionObj, true, cache, flags));
      }
    }
    builder.addInteger(columnInfo.featureIdColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$featureId());
    builder.addString(columnInfo.mediaUrlColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$mediaUrl());
    builder.addString(columnInfo.mediaTypeColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$mediaType());
    builder.addDouble(columnInfo.imageAspectRatioColKey, ((dk_alririo_bireactions_model_ReactionRealmProxyInterface) realmObjectSource).realmGet$imageAspectRatio());
    // The values above are only collected; this call applies them to the stored row.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Lists each column in braces; links show only the target type name or null, so a cycle of
   * parent reactions cannot make the output recurse. A proxy whose object is no longer valid
   * prints Invalid object instead of reading the row.
   */
  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Reaction = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serverId:");
    stringBuilder.append(realmGet$serverId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdTimestamp:");
    stringBuilder.append(realmGet$createdTimestamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedTimestamp:");
    stringBuilder.append(realmGet$updatedTimestamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userEditedTimestamp:");
    stringBuilder.append(realmGet$userEditedTimestamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdBy:");
    stringBuilder.append(realmGet$createdBy() != null ? "ReactionsUser" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reactionType:");
    stringBuilder.append(realmGet$reactionType() != null ? realmGet$reactionType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{entityType:");
    stringBuilder.append(realmGet$entityType() != null ? realmGet$entityType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{entityId:");
    stringBuilder.append(realmGet$entityId() != null ? realmGet$entityId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{text:");
    stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{number:");
    stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentReaction:");
    stringBuilder.append(realmGet$parentReaction() != null ? "Reaction" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{featureId:");
    stringBuilder.append(realmGet$featureId() != null ? realmGet$featureId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mediaUrl:");
    stringBuilder.append(realmGet$mediaUrl() != null ? realmGet$mediaUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mediaType:");
    stringBuilder.append(realmGet$mediaType() != null ? realmGet$mediaType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageAspectRatio:");
    stringBuilder.append(realmGet$imageAspectRatio());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives access to this proxy's Realm, Row and flags; the copy, insert and link helpers use it to
   * read another proxy's row key.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines realm path, table name and object key with the 17 and 31 multipliers; the 64-bit key
   * is folded as key XOR (key >>> 32) and cast to int, so key 5 gives 5 and key 2^32 gives 1.
   * Proxies for the same row in the same file hash alike at any version.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they are the same class and share file path, frozen state,
   * version ID, table name and object key. Proxies for the same row read at different versions are
   * unequal though they hash alike, which the hashCode contract allows.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    dk_alririo_bireactions_model_ReactionRealmProxy aReaction = (dk_alririo_bireactions_model_ReactionRealmProxy)o;

    BaseRealm otherRealm = aReaction.proxyState.getRealm$realm();
    BaseRealm realm = this.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
        return false;
    }
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aReaction.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
    if (proxyState.getRow$realm().getObjectKey() != aReaction.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Exposes the internal table name as a constant, the same value getSimpleClassName returns.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Reaction";
  }

}
