/*
 * Models one filter condition as a field name, an operation name string and a value. Each nested
 * subclass fixes the operation to one WhereOperation string. Its constructor overloads limit the
 * value types it accepts: text, numbers, arrays for In, or any object for Equals. All three fields
 * are final, so a condition cannot change once made.
 */
package dk.alririo.common.data.api.requests.conditions;

public abstract class WhereConditionRequest {
    protected final String fieldName;
    protected final String operation;
    /**
     * Declared as Object so it can hold a String, a Number, an array or, through Equals, anything
     * at all; code reading it must check its runtime type.
     */
    protected final Object fieldValue;

    public WhereConditionRequest(String fieldName, String operation, Object fieldValue) {
        this.fieldName = fieldName;
        this.operation = operation;
        this.fieldValue = fieldValue;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Object getFieldValue() {
        return fieldValue;
    }

    public String getOperation() {
        return operation;
    }

    /**
     * Stores the array itself as the value, so the value is a String[] or a Number[] depending on
     * which overload was called.
     */
    public static class In extends WhereConditionRequest {
        public In(String fieldName, String[] values) {
            super(fieldName, WhereOperation.IN.operationString, values);
        }

        public In(String fieldName, Number[] numbers) {
            super(fieldName, WhereOperation.IN.operationString, numbers);
        }
    }

    public static class EndsWith extends WhereConditionRequest {
        public EndsWith(String fieldName, String value) {
            super(fieldName, WhereOperation.ENDS_WITH.operationString, value);
        }
    }

    public static class StartsWith extends WhereConditionRequest {
        public StartsWith(String fieldName, String value) {
            super(fieldName, WhereOperation.STARTS_WITH.operationString, value);
        }
    }

    public static class Like extends WhereConditionRequest {
        public Like(String fieldName, String value) {
            super(fieldName, WhereOperation.LIKE.operationString, value);
        }
    }

    /**
     * Less, Greater and NotEquals each accept a String or a Number; the overload chosen at compile
     * time decides the runtime type of the stored value.
     */
    public static class Less extends WhereConditionRequest {
        public Less(String fieldName, String value) {
            super(fieldName, WhereOperation.LESS_THAN.operationString, value);
        }

        public Less(String fieldName, Number number) {
            super(fieldName, WhereOperation.LESS_THAN.operationString, number);

        }
    }

    public static class Greater extends WhereConditionRequest {
        public Greater(String fieldName, String value) {
            super(fieldName, WhereOperation.GREATER_THAN.operationString, value);
        }

        public Greater(String fieldName, Number number) {
            super(fieldName, WhereOperation.GREATER_THAN.operationString, number);
        }
    }

    public static class NotEquals extends WhereConditionRequest {
        public NotEquals(String fieldName, String value) {
            super(fieldName, WhereOperation.NOT_EQUALS.operationString, value);
        }

        public NotEquals(String fieldName, Number number) {
            super(fieldName, WhereOperation.NOT_EQUALS.operationString, number);
        }
    }

    /**
     * Only Equals takes an untyped Object, so null or a value of any type is accepted.
     */
    public static class Equals extends WhereConditionRequest {
        public Equals(String fieldName, Object value) {
            super(fieldName, WhereOperation.EQUALS.operationString, value);
        }
    }

    /**
     * Each constant's operationString equals its own name, for example LESS_THAN carries
     * "LESS_THAN". The enum is protected, so only this package and subclasses can use it.
     */
    protected enum WhereOperation {
        EQUALS("EQUALS"),
        NOT_EQUALS("NOT_EQUALS"),
        GREATER_THAN("GREATER_THAN"),
        LESS_THAN("LESS_THAN"),
        LIKE("LIKE"),
        STARTS_WITH("STARTS_WITH"),
        ENDS_WITH("ENDS_WITH"),
        IN("IN");
        public final String operationString;
        WhereOperation(String operationString) {
            this.operationString = operationString;
        }
    }
}
