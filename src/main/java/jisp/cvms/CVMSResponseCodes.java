/*
 * Integer result codes for the voucher service, kept as public static final int constants on a
 * subclass of IntegrationResponseCodes so callers can reach them through this one type. Zero is
 * the success code, and each failure is its own negative number. Most failures sit between -100
 * and -143, with -199 and -420 listed after that run.
 */
package jisp.cvms;

import jisp.integration.IntegrationResponseCodes;

public class CVMSResponseCodes extends IntegrationResponseCodes {

    /**
     * This is the only non-negative value in the class, so a sign test alone tells success apart
     * from every failure code declared here.
     */
    public final static int RESPONSE_SUCCESS = 0;

    /**
     * Failure codes count down from -100, one value per kind of problem. These are compile-time
     * constants, so Java copies their values into each calling class. If you change a number here,
     * callers keep the old value until they are recompiled.
     */
    public final static int RESPONSE_INTERNAL_ERROR = -100;
    public final static int RESPONSE_INVALID_PASSWORD = -101;
    public final static int RESPONSE_INSUFFICIENT_BALANCE = -102;
    public final static int RESPONSE_INVALID_ACCOUNT_NUMBER = -103;
    public final static int RESPONSE_INVALID_MERCHANT_TYPE = -104;
    public final static int RESPONSE_INVALID_PASSWORD_FORMAT = -105;
    public final static int RESPONSE_INVALID_TRANSACTION_AMOUNT = -106;
    public final static int RESPONSE_INVALID_TRANSACTION_TYPE = -107;
    public final static int RESPONSE_INVALID_REFERENCE_TRANSACTION_ID = -108;
    public final static int RESPONSE_INVALID_DESTINATION_ACCOUNT_NUMBER = -109;
    public final static int RESPONSE_INVALID_DESTINATION_ACCOUNT_PASSWORD = -110;
    /**
     * The run skips -111 here and skips -124 before RESPONSE_INVALID_REQUEST_DATA. No constant in
     * this class uses either of those values.
     */
    public final static int RESPONSE_ACCOUNT_NUMBER_NOT_EXIST = -112;
    public final static int RESPONSE_INVALID_PASSWORD_LENGTH = -113;
    public final static int RESPONSE_CASH_VOUCHER_NOT_ACTIVATED = -114;
    public final static int RESPONSE_SOURCE_VOUCHER_NOT_ACTIVATED = -115;
    public final static int RESPONSE_DESTINATION_VOUCHER_NOT_ACTIVATED = -116;
    public final static int RESPONSE_INVALID_CASH_VOUCHER_STATUS = -117;
    public final static int RESPONSE_SOURCE_ACCOUNT_NUMBER_NOT_EXIST = -118;
    public final static int RESPONSE_DESTINATION_ACCOUNT_NUMBER_NOT_EXIST = -119;
    public final static int RESPONSE_INSUFFICIENT_BALANCE_IN_SUSPENSE_ACCOUNT = -120;
    public final static int RESPONSE_INVALID_SOURCE_ACCOUNT_BALANCE = -121;
    public final static int RESPONSE_ACCOUNT_BALANCE_TOO_LARGE = -122;
    public final static int RESPONSE_TRANSACTION_AMOUNT_TOO_LARGE = -123;
    public final static int RESPONSE_INVALID_REQUEST_DATA = -125;
    public final static int RESPONSE_VOUCHER_HAVING_SUSPENSE_AMOUNT = -126;
    public final static int RESPONSE_DUMMY_SOURCE_VOUCHER = -127;
    public final static int RESPONSE_DUMMY_DESTINATION_VOUCHER = -128;
    /**
     * From here on, several names drop the RESPONSE_ prefix but still follow the same negative
     * numbering. The values -129 to -133 are skipped before this one.
     */
    public final static int CASH_VOUCHER_SUSPENDED = -134;

    /**
     * These two report that the service could not build its request processors or their pool. They
     * describe a server-side condition rather than anything in the caller's request data.
     */
    public final static int INTERNAL_ERROR_UNABLE_TO_CREATE_CVMS_REQUEST_PROCESSOR_POOL = -135;
    public final static int INTERNAL_ERROR_UNABLE_TO_CREATE_CVMS_REQUEST_PROCESSOR = -136;

    public final static int CREDIT_TRANSACTION_AMOUNT_TOO_LARGE = -137;
    public final static int DEBIT_TRANSACTION_AMOUNT_TOO_LARGE = -138;
    public final static int BALANCE_EXCEEDS_AFTER_TRANSFER = -139;
    public final static int REDEMPTION_AMOUNT_MORE_THEN_ALLOWED = -140;
    public final static int NOT_ENOUGH_AMOUNT_FOR_REDEMPTION_IN_CARD = -141;
    public final static int TRADE_RULE_NOT_ASSIGNED = -142;
    public final static int CAN_NOT_REVERT_TRADE_RULE_CHANGED = -143;
    /**
     * These two break the descending order. -420 lies far outside the -100 range, and -199 is
     * listed after it. Code that assumes one contiguous range would miss both.
     */
    public final static int CARD_EXPIRYDATE_BEYOND_LIMIT_SPECIFIED = -420;
    public final static int CARD_EXPIRED = -199;
}
