/*
 * Pairs an operation's outcome with a status so observers can tell loading, success and error
 * apart. Instances come only from the static factories: success stores the data, error stores the
 * message, and loading stores an optional progress value. Every field that does not belong to the
 * chosen status stays null, and each constructor sets the status explicitly.
 */
package dk.alririo.common.liveData;

import dk.alririo.common.service.RequestProgress;

import javax.annotation.Nullable;

/**
 * Class to be used when wanting to return the progress of a task in addition to the result
 * of that operation.
 */
public class Resource<ResultType> {

    @Nullable
    private final ResultType data;
    @Nullable
    private final Status status;
    @Nullable
    private final String errorMessage;

    @Nullable
    private final RequestProgress progress;

    private Resource( final @Nullable String error) {
        this.data = null;
        this.progress = null;
        this.errorMessage = error;
        this.status = Status.ERROR;
    }

    private Resource( @Nullable final ResultType data) {
        this.data = data;
        this.progress = null;
        this.errorMessage = null;
        this.status = Status.SUCCESS;
    }

    private Resource() {
        this.data = null;
        this.progress = null;
        this.errorMessage = null;
        this.status = Status.LOADING;
    }

    private Resource( final @Nullable RequestProgress progress) {
        this.data = null;
        this.progress = progress;
        this.errorMessage = null;
        this.status = Status.LOADING;
    }

    public static <ResultType> Resource<ResultType>  success(@Nullable final ResultType data) {
        return new Resource<>(data);
    }

    public static <ResultType> Resource<ResultType>  loading(@Nullable final RequestProgress progress) {
        return new Resource<ResultType>( progress);
    }

    public static <ResultType> Resource<ResultType>  loading() {
        // The cast selects the progress constructor. A bare null would match the error, data and
        // progress constructors alike and would not compile, so this yields a LOADING resource
        // with null progress.
        return new Resource<ResultType>((RequestProgress)null);
    }

    public static <ResultType> Resource<ResultType>  error(final String error) {
        return new Resource<>(error);
    }

    @Nullable
    public ResultType getData() {
        return data;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Nullable
    public RequestProgress getProgress() {
        return progress;
    }

    @Nullable
    public Status getStatus() {
        // Each of the four constructors assigns a status, so this is not null for any instance
        // built by the factories.
        return status;
    }


}
