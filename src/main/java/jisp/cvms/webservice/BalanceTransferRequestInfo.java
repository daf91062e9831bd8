/*
 * Serializable request bean for a balance transfer. It carries an account number, an amount, a
 * merchant type, a new account number and password, and a reference transaction ID. Apache Axis
 * reads and writes it through one static TypeDesc, which maps each Java property to an XML element
 * with an empty namespace. The serializer and deserializer factories below both reuse that
 * descriptor. equals and hashCode look only at the five String properties, so amount takes no part
 * in identity.
 */
package jisp.cvms.webservice;

import javax.xml.namespace.QName;

/**
 * BalanceTransferRequestInfo bean class
 */
public class BalanceTransferRequestInfo  implements java.io.Serializable {
    /**
     * Holds the object being compared while equals runs and is null otherwise. A nested equals
     * call made during the comparison finds it set and answers by identity instead of comparing
     * fields again.
     */
    private Object equalsCalc = null;
    /**
     * True only between the start and end of one hashCode call, so a re-entrant call in that
     * window sees it and returns 0.
     */
    private boolean hashCodeCalc = false;
    private String accountNumber;

    /**
     * A primitive double, so it defaults to 0.0 and can never be null. equals and hashCode both
     * ignore it: two requests that differ only in amount are equal and hash alike.
     */
    private double amount;
    private String merchantType;

    private String newAccountNumber;

    private String newAccountPassword;

    private String referenceTransactionID;

    public BalanceTransferRequestInfo() {
    }

    /**
     * Synchronized on this instance so that equalsCalc, which lives in the object, is not set and
     * cleared by two threads at once.
     */
    public synchronized boolean equals(Object obj) {
        // instanceof is false both for null and for unrelated types, so either case returns false
        // before the cast.
        if (!(obj instanceof BalanceTransferRequestInfo)) return false;
        BalanceTransferRequestInfo other = (BalanceTransferRequestInfo) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // This is a re-entrant call inside an ongoing comparison. It answers true only if obj is
        // the very object already being compared.
        if (equalsCalc != null) {
            return (equalsCalc == obj);
        }
        equalsCalc = obj;
        // Each property matches when both sides are null or when equals holds on this side's
        // value. For example, accountNumber null on both sides and merchantType "A" on both sides
        // pass, but null on one side and "A" on the other fails.
        boolean _equals =
            ((this.accountNumber==null && other.getAccountNumber()==null) ||
             (this.accountNumber!=null &&
              this.accountNumber.equals(other.getAccountNumber()))) &&
            ((this.merchantType==null && other.getMerchantType()==null) ||
             (this.merchantType!=null &&
              this.merchantType.equals(other.getMerchantType()))) &&
            ((this.newAccountNumber==null && other.getNewAccountNumber()==null) ||
             (this.newAccountNumber!=null &&
              this.newAccountNumber.equals(other.getNewAccountNumber()))) &&
            ((this.newAccountPassword==null && other.getNewAccountPassword()==null) ||
             (this.newAccountPassword!=null &&
              this.newAccountPassword.equals(other.getNewAccountPassword()))) &&
            ((this.referenceTransactionID==null && other.getReferenceTransactionID()==null) ||
             (this.referenceTransactionID!=null &&
              this.referenceTransactionID.equals(other.getReferenceTransactionID())));
        // Clearing the marker lets the next top-level call compare fields again instead of falling
        // into the identity shortcut.
        equalsCalc = null;
        return _equals;
    }

    /**
     * Starts from 1 and adds the hashCode of each non-null String property, so a request with all
     * five null hashes to 1. Addition ignores which field holds a value: swapping two values
     * between fields gives the same hash. amount is left out, which keeps this consistent with
     * equals.
     */
    public synchronized int hashCode() {
        // guards against recursion through cyclic references
        if (hashCodeCalc) {
            return 0;
        }
        // The flag is raised before the getters are read and lowered after the sum. A nested call
        // in between therefore adds 0 rather than recursing.
        hashCodeCalc = true;
        int _hashCode = 1;
        if (getAccountNumber() != null) {
            _hashCode += getAccountNumber().hashCode();
        }
        if (getMerchantType() != null) {
            _hashCode += getMerchantType().hashCode();
        }
        if (getNewAccountNumber() != null) {
            _hashCode += getNewAccountNumber().hashCode();
        }
        if (getNewAccountPassword() != null) {
            _hashCode += getNewAccountPassword().hashCode();
        }
        if (getReferenceTransactionID() != null) {
            _hashCode += getReferenceTransactionID().hashCode();
        }
        hashCodeCalc = false;
        return _hashCode;
    }

    /**
     * Gets the accountNumber value for this BalanceTransferRequestInfo.
     * 
     * @return accountNumber
     */
    public java.lang.String getAccountNumber() {
        return accountNumber;
    }


    /**
     * Sets the accountNumber value for this BalanceTransferRequestInfo.
     * 
     * @param accountNumber
     */
    public void setAccountNumber(java.lang.String accountNumber) {
        this.accountNumber = accountNumber;
    }


    /**
     * Gets the merchantType value for this BalanceTransferRequestInfo.
     * 
     * @return merchantType
     */
    public java.lang.String getMerchantType() {
        return merchantType;
    }


    /**
     * Sets the merchantType value for this BalanceTransferRequestInfo.
     * 
     * @param merchantType
     */
    public void setMerchantType(java.lang.String merchantType) {
        this.merchantType = merchantType;
    }


    /**
     * Gets the newAccountNumber value for this BalanceTransferRequestInfo.
     * 
     * @return newAccountNumber
     */
    public java.lang.String getNewAccountNumber() {
        return newAccountNumber;
    }


    /**
     * Sets the newAccountNumber value for this BalanceTransferRequestInfo.
     * 
     * @param newAccountNumber
     */
    public void setNewAccountNumber(java.lang.String newAccountNumber) {
        this.newAccountNumber = newAccountNumber;
    }


    /**
     * Gets the newAccountPassword value for this BalanceTransferRequestInfo.
     * 
     * @return newAccountPassword
     */
    public java.lang.String getNewAccountPassword() {
        return newAccountPassword;
    }


    /**
     * Sets the newAccountPassword value for this BalanceTransferRequestInfo.
     * 
     * @param newAccountPassword
     */
    public void setNewAccountPassword(java.lang.String newAccountPassword) {
        this.newAccountPassword = newAccountPassword;
    }


    /**
     * Gets the referenceTransactionID value for this BalanceTransferRequestInfo.
     * 
     * @return referenceTransactionID
     */
    public java.lang.String getReferenceTransactionID() {
        return referenceTransactionID;
    }


    /**
     * Sets the referenceTransactionID value for this BalanceTransferRequestInfo.
     * 
     * @param referenceTransactionID
     */
    public void setReferenceTransactionID(java.lang.String referenceTransactionID) {
        this.referenceTransactionID = referenceTransactionID;
    }

    /**
     * Built once when the class loads and shared by getTypeDesc and by every serializer and
     * deserializer created below. Adding a bean property without adding a descriptor for it in the
     * static block leaves it without an entry in this map.
     */
    private static org.apache.axis.description.TypeDesc typeDesc =
            new org.apache.axis.description.TypeDesc(BalanceTransferRequestInfo.class);

    static {
        // Each ElementDesc ties a Java property name to an XML element name in the empty
        // namespace. Five of them start with a capital letter; for example, accountNumber is named
        // AccountNumber in XML.
        org.apache.axis.description.FieldDesc field = new org.apache.axis.description.ElementDesc();
        field.setFieldName("newAccountPassword");
        field.setXmlName(new QName("", "NewAccountPassword"));
        typeDesc.addFieldDesc(field);
        field = new org.apache.axis.description.ElementDesc();
        field.setFieldName("newAccountNumber");
        field.setXmlName(new QName("", "NewAccountNumber"));
        typeDesc.addFieldDesc(field);
        field = new org.apache.axis.description.ElementDesc();
        field.setFieldName("referenceTransactionID");
        field.setXmlName(new QName("", "ReferenceTransactionID"));
        typeDesc.addFieldDesc(field);
        field = new org.apache.axis.description.ElementDesc();
        field.setFieldName("merchantType");
        field.setXmlName(new QName("", "MerchantType"));
        typeDesc.addFieldDesc(field);
        field = new org.apache.axis.description.ElementDesc();
        field.setFieldName("accountNumber");
        field.setXmlName(new QName("", "AccountNumber"));
        typeDesc.addFieldDesc(field);
        field = new org.apache.axis.description.ElementDesc();
        // amount is the one property whose XML name stays lowercase, matching the Java field name
        // exactly.
        field.setFieldName("amount");
        field.setXmlName(new QName("", "amount"));
        typeDesc.addFieldDesc(field);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           QName _xmlType) {
        // mechType is not used. Each call builds a new BeanSerializer bound to the caller's Java
        // class and XML type, plus this class's typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           QName _xmlType) {
        // Mirrors getSerializer. mechType is not used, and a new BeanDeserializer is built per
        // call over the same shared typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

	/**
	 * These accessors form the bean property that pairs with the "amount" field descriptor
	 * registered in the static block above.
	 */
	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}
}
