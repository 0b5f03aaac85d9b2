/*
 * Upgrades the app's Realm database schema one version at a time, from the version on disk up to
 * the version the configuration asks for. migrate runs a chain of blocks, each matching one exact
 * oldVersion. Each block applies that version's schema or data change, then increments oldVersion
 * so the next block runs in the same call. Most blocks look a class up and check hasField before
 * adding or removing a field, so a missing class or an already-present field is skipped. One step
 * copies two settings from SharedPreferences into CommonPreferences.
 */
package dk.alririo.coop.sales.realm.migration;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.preferences.CommonPreferences;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.util.Date;
import java.util.Locale;

//This is where all migration step goes so that DB is always consistent.
public class CoopRealmMigration implements RealmMigration {

    /**
     * The only input to equals and hashCode, so it must be non-null, and changing it after
     * construction changes the instance's hash.
     */
    public String realmDbName;

    public CoopRealmMigration(String realmDbName){
        this.realmDbName = realmDbName;
    }

    /**
     * Perform the bundle specific migration. The changes needed for DB upgrade is
     * defined here.
     *
     *
     * @param realm         To have realm in transaction with
     * @param oldVersion    Old version of db to be migrated.
     * @param newVersion    New version of db to be migrated.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Blocks run in ascending order, and each one both tests and increments oldVersion. A
        // database at version 3 therefore passes through blocks 3 to 16 in one call and ends with
        // oldVersion at 17. The order must stay as it is, because later blocks extend or link to
        // classes created by earlier ones.
        RealmSchema schema = realm.getSchema();
        if (oldVersion == 1) {
            // Version 1 to 2 creates NewsCategoryModel with a long id primary key, a name and an
            // int featureId.
            schema.create("NewsCategoryModel").addField("name", String.class).addField("id", long.class).addPrimaryKey("id").addField("featureId", int.class);
            ++oldVersion;
        }
        if (oldVersion == 2) {
            // Version 2 to 3 adds reaction flags to the news settings and news source classes,
            // skipping either class if the schema lacks it.
            RealmObjectSchema newsSettingsSchema = schema.get("BINewsSettings");
            if(newsSettingsSchema != null) {
                newsSettingsSchema.addField("reactionsEnabled", boolean.class);
            }

            RealmObjectSchema newsSourceSchema = schema.get("BINewsSource");
            if(newsSourceSchema != null) {
                newsSourceSchema.addField("reactionsEnabledByDefault", boolean.class);
            }

            ++oldVersion;
        }
        if (oldVersion == 3) {
            RealmObjectSchema newsSourceSchema = schema.get("NewsSourceModel");
            // As this model was added after, schema may already contain this.
            if(newsSourceSchema != null && !newsSourceSchema.hasField("introHide")) {
                newsSourceSchema.addField("introHide", boolean.class);
            }
            ++oldVersion;
        }
        // New version 4
        if (oldVersion == 4) {
            // Version 4 to 5 creates BMPEvent keyed by id. userId is the boxed Long, so it can
            // hold null, unlike the primitive fields.
            schema.createWithPrimaryKeyField("BMPEvent", "id", long.class)
                    .addField("actionName", String.class)
                    .addField("eventDescription", String.class)
                    .addField("timestamp", long.class)
                    .addField("userId", Long.class);

            ++oldVersion;
        }
        // New version 5
        if (oldVersion == 5) {
            RealmObjectSchema brandSchema = schema.get("BIBrand");
            // As this model was added after, schema may already contain this.
            if (brandSchema != null && !brandSchema.hasField("preboardingNewsSourceId")) {
                brandSchema.addField("preboardingNewsSourceId", long.class);
            }
            ++oldVersion;
        }
        // New version 6
        if (oldVersion == 6) {
            // Version 6 to 7: each addField is guarded by hasField, so a field already present is
            // left as it is.
            RealmObjectSchema newsSourceSchema = schema.get("BINewsSource");
            if (newsSourceSchema != null) {
                if(!newsSourceSchema.hasField("socialMedia")) {
                    newsSourceSchema.addField("socialMedia", boolean.class);
                }
                if(!newsSourceSchema.hasField("type")) {
                    newsSourceSchema.addField("type", String.class);
                }
            }

            RealmObjectSchema reactionSchema = schema.get("Reaction");
            if (reactionSchema != null) {
                if(!reactionSchema.hasField("imageAspectRatio")){
                    reactionSchema.addField("imageAspectRatio", double.class);
                }
            }

            // Drops the preboardingNewsSourceId column that the 5-to-6 step added, so a database
            // passing through both steps ends up without it.
            RealmObjectSchema brandSchema = schema.get("BIBrand");
            if(brandSchema != null && brandSchema.hasField("preboardingNewsSourceId")) {
                brandSchema.removeField("preboardingNewsSourceId");
            }

            // Both new classes are created unconditionally. The 7-to-8 step later extends
            // AzureDetailsModel.
            schema.createWithPrimaryKeyField("BINotification", "id", long.class)
                    .addField("type", String.class)
                    .addField("field1", long.class)
                    .addField("field2", long.class)
                    .addField("keyValues", String.class);

            // Keyed by the String name field rather than a numeric id.
            schema.createWithPrimaryKeyField("AzureDetailsModel", "name", String.class)
                    .addField("authority", String.class)
                    .addField("clientId", String.class)
                    .addField("resourceId", String.class)
                    .addField("androidRedirectURI", String.class)
                    .addField("tenantId", String.class)
                    .addField("graphResourceId", String.class);

            ++oldVersion;
        }

        // New Version 7
        if (oldVersion == 7) {
            // Version 7 to 8 keeps the new schemas in locals because later classes link to them.
            // ContentItemModel lists BIMedia, ContentModel lists ContentItemModel, and
            // BINewsArticle links to both, so the creation order must stay media, item, content.
            RealmObjectSchema mediaSchema = schema.create("BIMedia")
                    .addField("id", long.class).addPrimaryKey("id")
                    .addField("serverId", long.class, FieldAttribute.INDEXED)
                    .addField("mimeType", String.class)
                    .addField("downloadURL", String.class)
                    .addField("thumbnailDownloadURL", String.class)
                    .addField("imageAspectRatio", double.class)
                    .addField("contentURL", String.class)
                    .addField("uploadURL", String.class)
                    .addField("isUploaded", boolean.class);


            RealmObjectSchema contentItemSchema = schema.create("ContentItemModel")
                    .addField("id", long.class).addPrimaryKey("id")
                    .addField("createdById", long.class)
                    .addField("updatedById", long.class)
                    .addField("deleted", boolean.class)
                    .addField("type", String.class)
                    .addField("value", String.class)
                    .addField("caption", String.class)
                    .addField("sortOrder", Integer.class)
                    .addRealmListField("media", mediaSchema)
                    .addField("additionalField", String.class);

            RealmObjectSchema contentSchema = schema.create("ContentModel")
                    .addField("id", long.class).addPrimaryKey("id")
                    .addField("createdById", long.class)
                    .addField("updatedById", long.class)
                    .addField("deleted", boolean.class)
                    .addField("elementKey", String.class)
                    .addField("name", String.class)
                    .addField("featureId", Long.class)
                    .addRealmListField("items", contentItemSchema);


            // The class exists when the 6-to-7 step ran. The five URL and parameter fields are
            // added only where they are missing.
            RealmObjectSchema azureDetailsSchema = schema.get("AzureDetailsModel");
            if(azureDetailsSchema != null) {
                if (!azureDetailsSchema.hasField("discoveryURL")) {
                    azureDetailsSchema.addField("discoveryURL", String.class);
                }
                if (!azureDetailsSchema.hasField("authorizationURL")) {
                    azureDetailsSchema.addField("authorizationURL", String.class);
                }
                if (!azureDetailsSchema.hasField("tokenURL")) {
                    azureDetailsSchema.addField("tokenURL", String.class);
                }
                if (!azureDetailsSchema.hasField("authorizationOptionalParams")) {
                    azureDetailsSchema.addField("authorizationOptionalParams", String.class);
                }
                if (!azureDetailsSchema.hasField("tokenOptionalParams")) {
                    azureDetailsSchema.addField("tokenOptionalParams", String.class);
                }
            }

            // Links each article to the ContentModel and BIMedia schemas just created, and adds a
            // reactions string.
            RealmObjectSchema articleSchema = schema.get("BINewsArticle");
            if(articleSchema != null) {
                if (!articleSchema.hasField("contentModel")) {
                    articleSchema.addRealmObjectField("contentModel", contentSchema);
                }
                if (!articleSchema.hasField("optionalMedia")) {
                    articleSchema.addRealmListField("optionalMedia", mediaSchema);
                }
                if (!articleSchema.hasField("reactions")) {
                    articleSchema.addField("reactions", String.class);
                }
            }
            ++oldVersion;
        }

        if(oldVersion == 8){
            // Version 8 to 9 changes data, not schema: every stored BMPEvent row is deleted while
            // the class itself stays.
            RealmResults<DynamicRealmObject> existingEvents = realm.where("BMPEvent").findAll();
            existingEvents.deleteAllFromRealm();
            ++oldVersion;
        }

        // Reaction user edited timestamp
        if (oldVersion == 9) {
            // Version 9 to 10 adds the long userEditedTimestamp to Reaction if it is missing.
            RealmObjectSchema reactionSchema = schema.get("Reaction");
            if (reactionSchema != null) {
                if (!reactionSchema.hasField("userEditedTimestamp"))
                    reactionSchema.addField("userEditedTimestamp", long.class);
            }
            ++oldVersion;
        }

        // FAQ category parent and FAQ content model
        if (oldVersion == 10) {
            // Version 10 to 11 gives FAQ categories a parent id and FAQ entries a contentModel
            // link. The link is added only when ContentModel exists, because addRealmObjectField
            // needs the target schema.
            RealmObjectSchema faqCategorySchema = schema.get("FaqCategoryModel");
            if (faqCategorySchema != null) {
                if (!faqCategorySchema.hasField("parentCategoryId")) {
                    faqCategorySchema.addField("parentCategoryId", long.class);
                }
            }
            // FAQ

            RealmObjectSchema faqModelSchema = schema.get("FaqModel");
            if (faqModelSchema != null) {
                if (!faqModelSchema.hasField("contentModel")) {
                    RealmObjectSchema contentModelSchema = schema.get("ContentModel");
                    if (contentModelSchema != null) {
                        faqModelSchema.addRealmObjectField("contentModel", contentModelSchema);
                    }
                }
            }

            ++oldVersion;
        }

        // NEWS Optional Media Count field.
        if (oldVersion == 11) {
            // Version 11 to 12 adds an int optionalMediaCount to BINewsArticle when it is absent.
            RealmObjectSchema articleSchema = schema.get("BINewsArticle");
            if (articleSchema != null) {
                if (!articleSchema.hasField("optionalMediaCount")) {
                    articleSchema.addField("optionalMediaCount", int.class);
                }
            }
            ++oldVersion;
        }

        if (oldVersion == 12) {
            // Version 12 to 13: PermissionModel uses its String permissionValue as primary key, so
            // each permission string is stored once. BINewsSource gets a list of these
            // permissions.
            RealmObjectSchema permissionSchema = schema.create("PermissionModel")
                    .addField("permissionValue", String.class).addPrimaryKey("permissionValue");
            RealmObjectSchema newsSourceSchema = schema.get("BINewsSource");
            if (newsSourceSchema != null) {
                if (!newsSourceSchema.hasField("permissions")) {
                    newsSourceSchema.addRealmListField("permissions", permissionSchema);
                }
            }

            // Reuses the BIMedia schema created in the 7-to-8 step. The onboarding item below also
            // lists it.
            RealmObjectSchema mediaSchema = schema.get("BIMedia");
            //noinspection ConstantConditions
            mediaSchema.addField("url", String.class);


            // ContentModel from the 7-to-8 step is the target of the content links on both
            // onboarding classes.
            RealmObjectSchema contentSchema = schema.get("ContentModel");

            // OnboardingTaskModel is created first because OnboardingItemModel holds a list of it
            // in onboardingTasks.
            RealmObjectSchema onboardingTaskSchema = schema.create("OnboardingTaskModel")
                    .addField("id", long.class).addPrimaryKey("id")
                    .addField("createdById", Long.class)
                    .addField("updatedById", Long.class)
                    .addField("deleted", boolean.class)
                    .addField("createdTimestamp", Date.class)
                    .addField("updatedTimestamp", Date.class)
                    .addRealmObjectField("content", contentSchema)
                    .addField("title", String.class)
                    .addField("sortOrder", Integer.class)
                    .addField("completedDate", Date.class)
                    .addField("onboardingItemId", Long.class);

            // Each onboarding item links to content, media and its tasks. Timestamps here are Date
            // fields, whereas the chat classes below store them as long.
            schema.create("OnboardingItemModel")
                    .addField("id", long.class).addPrimaryKey("id")
                    .addField("createdById", Long.class)
                    .addField("updatedById", Long.class)
                    .addField("deleted", boolean.class)
                    .addField("createdTimestamp", Date.class)
                    .addField("updatedTimestamp", Date.class)
                    .addField("title", String.class)
                    .addField("startDay", Integer.class)
                    .addField("startDate", Date.class)
                    .addField("endDay", Integer.class)
                    .addField("endDate", Date.class)
                    .addField("status", String.class)
                    .addField("featureId", Long.class)
                    .addRealmObjectField("content", contentSchema)
                    .addRealmListField("media", mediaSchema)
                    .addField("optionalMediaCount", int.class)
                    .addRealmListField("onboardingTasks", onboardingTaskSchema)
                    .addField("sortOrder", Integer.class);


            // Chat data models.

            RealmObjectSchema contactSchema = schema.create("ContactItem")
                    .addField("id", long.class).addPrimaryKey("id")
                    .addField("serverId", Long.class)
                    .addField("name", String.class)
                    .addField("username", String.class)
                    .addField("keyValues", String.class)
                    .addField("profileImageUrl", String.class)
                    .addField("email", String.class)
                    .addField("phone", String.class)
                    .addField("location", String.class)
                    .addField("userProfile", String.class)
                    .addField("active", boolean.class);

            // ContactItem, created just above, must exist before this class because participants
            // is a list of it. serverId is indexed.
            schema.create("ChatConversation")
                    .addField("id", long.class).addPrimaryKey("id")
                    .addField("serverId", long.class, FieldAttribute.INDEXED)
                    .addField("deleted", boolean.class)
                    .addField("createdTimestamp", long.class)
                    .addField("updatedTimestamp", long.class)
                    .addField("featureId", long.class)
                    .addField("topic", String.class)
                    .addField("name", String.class)
                    .addField("foreignSystemId", String.class)
                    .addField("lastMessageTimestamp", long.class)
                    .addField("lastMessageText", String.class)
                    .addField("newMessagesCount", int.class)
                    .addRealmListField("participants", contactSchema);


            // Records a user's membership in a conversation as long ids rather than Realm links.
            schema.create("ChatUserConversation")
                    .addField("id", long.class).addPrimaryKey("id")
                    .addField("serverId", long.class)
                    .addField("userId", long.class)
                    .addField("conversationId", long.class)
                    .addField("active", boolean.class)
                    .addField("keyValues", String.class);


            // Keyed by featureId, so there is at most one settings row per feature.
            schema.create("ChatSettings")
                    .addField("featureId", long.class).addPrimaryKey("featureId")
                    .addField("notificationsEnabled", boolean.class);


            ++oldVersion;
        }
        // NEWS category keyValues field
        if (oldVersion == 13) {

            // Version 13 to 14 adds keyValues to the NewsCategoryModel created in the 1-to-2 step.
            schema.get("NewsCategoryModel").addField("keyValues", String.class);

            ++oldVersion;
        }
        // No schema changes in this version
        if (oldVersion == 14) {

            // Version 14 to 15 makes no changes but still increments, so the chain reaches the
            // later blocks.
            ++oldVersion;
        }

        // Azure details: remove obsolete fields

        if (oldVersion == 15) {

            // Version 15 to 16 removes each of the three fields only if it is present, so
            // databases that never had them pass through.
            RealmObjectSchema azureSchema = schema.get("AzureDetailsModel");
            if (azureSchema != null) {
                if (azureSchema.hasField("domain")) {
                    azureSchema.removeField("domain");
                }
                if (azureSchema.hasField("logoutURL")) {
                    azureSchema.removeField("logoutURL");
                }
                if (azureSchema.hasField("androidLogoutRedirectURI")) {
                    azureSchema.removeField("androidLogoutRedirectURI");
                }
            }

            ++oldVersion;
        }

        // Changing SharePreferences values to CommonPreferences

        if (oldVersion == 16) {
            // Version 16 to 17 moves settings, not schema: two booleans are read from the
            // "introflow_user_preferences" file and written to CommonPreferences.
            SharedPreferences preferences = BaseApplicationController.getInstance().getSharedPreferences("introflow_user_preferences", Context.MODE_PRIVATE);

            // A key that was never written reads as false, so both settings default to off.
            boolean notificationsEnabled = preferences.getBoolean("NOTIFICATIONS_ENABLED", false);
            CommonPreferences.getInstance().setNotificationsEnabled(notificationsEnabled);

            boolean biometricsEnabled = preferences.getBoolean("BIOMETRICS_ENABLED", false);
            CommonPreferences.getInstance().setBiometricsEnabled(biometricsEnabled);

            ++oldVersion;
        }

        // Fails when no block covered the reached version. For example, oldVersion 17 with
        // newVersion 18 matches no block, oldVersion stays 17, and the message reads "Migration
        // missing from v17 to v18". A starting version of 0 also matches no block and throws for
        // any positive target. A target below the reached version does not throw.
        if (oldVersion < newVersion) {
            throw new IllegalStateException(String.format(Locale.US, "Migration missing from v%d to v%d", oldVersion, newVersion));
        }
    }

    @Override
    public int hashCode() {
        // Hash and equality depend only on realmDbName, so two migrations built for the same
        // database name compare equal.
        return realmDbName.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so comparing with null returns false.
        return (o instanceof CoopRealmMigration)
                && ((CoopRealmMigration) o).realmDbName.equals(realmDbName);
    }
}
