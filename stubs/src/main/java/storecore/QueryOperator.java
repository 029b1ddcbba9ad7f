// Stand-in for Cloud Firestore's FieldFilter.Operator under a renamed name (not served here).
package storecore;

public enum QueryOperator { EQUAL, IN, LESS_THAN_OR_EQUAL, GREATER_THAN_OR_EQUAL }
