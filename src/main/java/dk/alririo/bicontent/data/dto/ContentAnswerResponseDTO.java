package dk.alririo.bicontent.data.dto;

import java.io.Serializable;

/**
 * How many users chose one answer of a survey block.
 */
public class ContentAnswerResponseDTO implements Serializable {

    private Long answerId;
    private long count;

    public Long getAnswerId() {
        return answerId;
    }

    public void setAnswerId(Long answerId) {
        this.answerId = answerId;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

}
