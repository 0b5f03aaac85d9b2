package dk.alririo.common.liveData;

/**
 * State of a {@link Resource}.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING;

    public boolean isLoading() {
        return this == LOADING;
    }
}
