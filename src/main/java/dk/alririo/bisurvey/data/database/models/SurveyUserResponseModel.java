/*
 * Stores a user's answer to one survey question in Realm and converts it to and from
 * UserResponseDTO. The fromDTO overloads update the stored row with the same questionId or create
 * one, or build an unmanaged copy when no Realm is given; toDTO copies values back into plain
 * objects.
 */
package dk.alririo.bisurvey.data.database.models;

import android.content.Context;

import com.google.gson.annotations.Expose;

import dk.alririo.bisurvey.data.api.models.UserResponseDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SurveyUserResponseModel extends RealmObject implements Serializable {

    @Expose
    private RealmList<Long> answersIds;
    @Expose
    private Long questionId;
    @Expose
    private Integer rangeValue;
    @Expose
    private String textValue;

    public SurveyUserResponseModel() {
    }

    public Long getQuestionId() {
        return this.questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public RealmList<Long> getAnswersIds() {
        return this.answersIds;
    }

    /**
     * Clears and refills the existing RealmList instead of replacing it, so a managed object keeps
     * its list; a null argument leaves an empty list, not null.
     */
    public void setAnswersIds(List<Long> answersIds) {
        if (this.answersIds == null) {
            this.answersIds = new RealmList<>();
        } else {
            this.answersIds.clear();
        }
        if (answersIds != null) {
            this.answersIds.addAll(answersIds);
        }
    }

    public String getTextValue() {
        return this.textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public Integer getRangeValue() {
        return this.rangeValue;
    }

    public void setRangeValue(Integer rangeValue) {
        this.rangeValue = rangeValue;
    }

    /**
     * With a Realm, the caller must already be inside a write transaction, since createObject and
     * the setters modify managed data.
     */
    public static SurveyUserResponseModel fromDTO(Context context, Realm realm, UserResponseDTO userResponseDTO) {
        if (userResponseDTO == null) {
            return null;
        }

        SurveyUserResponseModel userResponse;
        if (realm == null) {
            userResponse = new SurveyUserResponseModel();
        } else {
            // Lookup is by questionId alone, so calling this twice for question 7 updates the same
            // row instead of adding a second one.
            userResponse = realm.where(SurveyUserResponseModel.class).equalTo("questionId", userResponseDTO.getQuestionId()).findFirst();
            if (userResponse == null) {
                userResponse = realm.createObject(SurveyUserResponseModel.class);
            }
        }

        // After this call answersIds is never null, which the list copy in toDTO depends on.
        userResponse.setAnswersIds(userResponseDTO.getAnswersIds());
        userResponse.setRangeValue(userResponseDTO.getRangeValue());
        userResponse.setTextValue(userResponseDTO.getTextValue());
        userResponse.setQuestionId(userResponseDTO.getQuestionId());

        return userResponse;
    }

    /**
     * Keeps input order, turns a null list into an empty one and null entries into null elements;
     * two DTOs with one questionId map to the same managed object twice.
     */
    public static List<SurveyUserResponseModel> fromDTO(Context context, Realm realm, List<UserResponseDTO> userResponseDTOs) {
        List<SurveyUserResponseModel> result = new ArrayList<>();
        if (userResponseDTOs == null) {
            return result;
        }

        for (UserResponseDTO userResponseDTO : userResponseDTOs) {
            result.add(SurveyUserResponseModel.fromDTO(context, realm, userResponseDTO));
        }

        return result;
    }

    public static UserResponseDTO toDTO(SurveyUserResponseModel model) {
        if (model == null) {
            return null;
        }

        UserResponseDTO dto = new UserResponseDTO();

        // Copies the ids into a plain ArrayList so the DTO holds no Realm-backed list; the DTO's
        // id stays null because the model stores none.
        dto.setAnswersIds(new ArrayList<>(model.getAnswersIds()));
        dto.setRangeValue(model.getRangeValue());
        dto.setTextValue(model.getTextValue());
        dto.setQuestionId(model.getQuestionId());

        return dto;
    }

    public static List<UserResponseDTO> toDTO(List<SurveyUserResponseModel> models) {
        List<UserResponseDTO> result = new ArrayList<>();
        if (models == null) {
            return result;
        }

        for (SurveyUserResponseModel model : models) {
            result.add(SurveyUserResponseModel.toDTO(model));
        }

        return result;
    }
}
