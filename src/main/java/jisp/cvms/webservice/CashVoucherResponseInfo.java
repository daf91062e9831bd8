/*
 * Carries an account's balance figures and a response code back from the CVMS service, as returned
 * by getAccountStatus and authenticateAndGetAccountStatus. The static block registers each bean
 * property in typeDesc with its XML element name. getSerializer and getDeserializer hand that same
 * typeDesc to the Axis bean serializer and deserializer, so the XML names come from it. equals and
 * hashCode cover all seven data fields and use two guard fields so that a nested call on the same
 * object does not recurse.
 */
package jisp.cvms.webservice;

import javax.xml.namespace.QName;

public class CashVoucherResponseInfo
    implements java.io.Serializable
{
    /**
     * The data fields start at zero, null or false until set, and none is checked against or
     * derived from another, so totalAmount holds whatever the caller stores.
     */
    private int responseCode;
    private String accountNumber;
    private int availableAmount;
    private int suspenseAmount;
    private int totalAmount;
    private int usedAmount;
    private boolean deductSuspenseAmount;

    /**
     * Holds the argument while equals runs on this object and is null otherwise, so a nested
     * equals from the same thread compares identity instead of fields.
     */
    private java.lang.Object __equalsCalc = null;
    /**
     * True only while hashCode is running; a nested call sees it and returns 0.
     */
    private boolean __hashCodeCalc = false;

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(CashVoucherResponseInfo.class);

    static
    {
        // Each ElementDesc ties a bean property name, as derived from the getters and setters
        // (deductSuspenseAmount from isDeductSuspenseAmount), to an element of that name in the
        // empty namespace.
        org.apache.axis.description.FieldDesc field =
            new org.apache.axis.description.ElementDesc();

        field.setFieldName("deductSuspenseAmount");
        field.setXmlName(new QName("", "DeductSuspenseAmount"));
        typeDesc.addFieldDesc(field);

        field =
            new org.apache.axis.description.ElementDesc();
        field.setFieldName("availableAmount");
        field.setXmlName(new QName("", "AvailableAmount"));
        typeDesc.addFieldDesc(field);

        field =
            new org.apache.axis.description.ElementDesc();
        field.setFieldName("responseCode");
        field.setXmlName(new QName("", "ResponseCode"));
        typeDesc.addFieldDesc(field);

        field =
            new org.apache.axis.description.ElementDesc();
        field.setFieldName("suspenseAmount");
        field.setXmlName(new QName("", "SuspenseAmount"));
        typeDesc.addFieldDesc(field);

        field =
            new org.apache.axis.description.ElementDesc();
        field.setFieldName("totalAmount");
        field.setXmlName(new QName("", "TotalAmount"));
        typeDesc.addFieldDesc(field);

        field =
            new org.apache.axis.description.ElementDesc();
        field.setFieldName("accountNumber");
        field.setXmlName(new QName("", "AccountNumber"));
        typeDesc.addFieldDesc(field);

        field =
            new org.apache.axis.description.ElementDesc();
        field.setFieldName("usedAmount");
        field.setXmlName(new QName("", "UsedAmount"));
        typeDesc.addFieldDesc(field);


    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc()
    {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
   public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType,
           Class _javaType,
           QName _xmlType)
    {
        // mechType is ignored, and a new serializer is built on each call, sharing the one static
        // typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType,
           Class _javaType,
           QName _xmlType)
    {
        // As with the serializer, mechType is ignored and each call builds a new deserializer over
        // the shared typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

	/**
	 * Bean deserialization creates the object through this public no-argument constructor and then
	 * fills it through the setters.
	 */
	public CashVoucherResponseInfo() {
	}

   public synchronized boolean equals(Object obj) {
            // instanceof is false for null, so a null argument returns false here.
            if (!(obj instanceof CashVoucherResponseInfo)) return false;
            CashVoucherResponseInfo other = (CashVoucherResponseInfo) obj;
            if (obj == null) return false;
            if (this == obj) return true;
            if (__equalsCalc != null) { return (__equalsCalc == obj); }
            __equalsCalc = obj;

            // accountNumber matches when both are null or the strings are equal; every int and the
            // boolean must match exactly.
            boolean _equals =  this.responseCode == other.getResponseCode() && 
                       ((this.accountNumber == null && other.getAccountNumber() == null) || 
                        (this.accountNumber != null && 
                         this.accountNumber.equals(other.getAccountNumber())))
                       && this.availableAmount == other.getAvailableAmount()
                       && this.suspenseAmount == other.getSuspenseAmount()
                       && this.totalAmount == other.getTotalAmount()
                       && this.usedAmount == other.getUsedAmount()
                       && this.deductSuspenseAmount == other.isDeductSuspenseAmount();

        // Clearing the guard lets the next call compare fields again.
        __equalsCalc = null;
        return _equals;
    }

   public String getAccountNumber() {
		return accountNumber;
	}

	public int getAvailableAmount() {
		return availableAmount;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public int getSuspenseAmount() {
		return suspenseAmount;
	}

	public int getTotalAmount() {
		return totalAmount;
	}

	public int getUsedAmount() {
		return usedAmount;
	}

    public boolean isDeductSuspenseAmount() {
		return deductSuspenseAmount;
	}

    public synchronized int hashCode() {
            if (__hashCodeCalc) {
                return 0;
            }
            __hashCodeCalc = true;
            // Sum of the fields; for example, responseCode 0, a null accountNumber, amounts 10, 2,
            // 3 and 15, and deductSuspenseAmount false give 1+0+10+2+3+15+1237 = 1268, since
            // Boolean hashes false to 1237 and true to 1231. Large amounts wrap around in int
            // arithmetic.
            int _hashCode = 1;
            _hashCode += getResponseCode();
            if (getAccountNumber() != null) {
                _hashCode += getAccountNumber().hashCode();
            }
            _hashCode += getAvailableAmount();
            _hashCode += getSuspenseAmount();
            _hashCode += getTotalAmount();
            _hashCode += getUsedAmount();
            _hashCode += Boolean.valueOf(isDeductSuspenseAmount()).hashCode();
            // Reset so later calls compute the sum again.
            __hashCodeCalc = false;
            return _hashCode;
   }

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAvailableAmount(int availableAmount) {
		this.availableAmount = availableAmount;
	}

	public void setDeductSuspenseAmount(boolean deductSuspenseAmount) {
		this.deductSuspenseAmount = deductSuspenseAmount;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public void setSuspenseAmount(int suspenseAmount) {
		this.suspenseAmount = suspenseAmount;
	}

	public void setTotalAmount(int totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setUsedAmount(int usedAmount) {
		this.usedAmount = usedAmount;
	}

}
