/*
 * Realm entity for one FAQ, keyed by its server id, plus converters from the network DTOs. The
 * single-item `fromDTO` copies the fields and keeps only the category id. It inserts the category
 * row only when none with that id exists yet. It converts any content through
 * `ContentModel.fromDTO` and then upserts the FAQ. With a non-null Realm it must run inside a
 * write transaction. With a null Realm it skips every lookup and write and returns a plain
 * unmanaged object.
 */
package dk.alririo.faqstandard.data.models;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.faqstandard.data.tasks.DTO.FaqDto;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class FaqModel extends RealmObject {

    /**
     * Being the primary key lets `insertOrUpdate` overwrite the row with the same id instead of
     * adding a duplicate.
     */
    @PrimaryKey
    private long id;
    private String question;
    private String answer;
    /**
     * Stays 0 when the DTO carries no category.
     */
    private long categoryId;
    private boolean deleted;
    @Nullable
    private ContentModel contentModel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Nullable
    public ContentModel getContentModel() {
        return contentModel;
    }

    public void setContentModel(@Nullable ContentModel contentModel) {
        this.contentModel = contentModel;
    }

    public static List<FaqModel> fromDTO(Realm realm, List<FaqDto> list) {
        List<FaqModel> ret = new ArrayList<>();

        // A null list yields an empty result rather than an exception.
        if (list == null) return ret;

        for (FaqDto d : list) {
            ret.add(fromDTO(realm, d));
        }
        return ret;
    }

    /**
     * Returns the unmanaged instance it built, not the managed copy written to Realm, so later
     * edits to it do not reach the database.
     */
    public static FaqModel fromDTO(Realm realm, FaqDto dto) {
        FaqModel model = new FaqModel();
        model.setId(dto.getId());
        model.setQuestion(dto.getQuestion());
        model.setAnswer(dto.getAnswer());
        if (dto.getCategoryDTO() != null) {
            long categoryId = dto.getCategoryDTO().getId();
            // An existing category row is left untouched; only missing categories are created from
            // the FAQ's embedded category data.
            FaqCategoryModel existingCategory = realm != null ? realm.where(FaqCategoryModel.class).equalTo("id", categoryId).findFirst() : null;
            if (realm != null && existingCategory == null) {
                FaqCategoryModel.fromDTO(realm, dto.getCategoryDTO());
            }
            model.setCategoryId(categoryId);
        }
        model.setDeleted(dto.isDeleted());

        if (dto.getContent() != null) {
            model.setContentModel(ContentModel.fromDTO(BaseApplicationController.getInstance(), realm, dto.getContent()));
        }

        if (realm != null) {
            realm.insertOrUpdate(model);
        }
        return model;
    }
}
