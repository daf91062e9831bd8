/*
 * Apache Axis server skeleton that describes the service's operations and forwards each call to an
 * ICVMSService implementation. A static Hashtable, filled once when the class loads, maps twelve
 * operation names to OperationDesc entries. Axis can fetch one by name through
 * getOperationDescByName or list them all through getOperationDescs. The no-argument constructor
 * wraps a new CVMSServiceSoapBindingImpl, while the other constructor takes any implementation.
 * Each service method passes its arguments to impl and returns the result unchanged.
 */
package jisp.cvms.webservice;

import java.util.Collection;
import java.util.Hashtable;

import javax.xml.namespace.QName;

import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.wsdl.Skeleton;

/**
 * CVMSServiceSoapBindingSkeleton class
 */
public class CVMSServiceSoapBindingSkeleton implements jisp.cvms.webservice.ICVMSService, Skeleton {
    /**
     * Target of every forwarded call. A constructor sets it once and nothing replaces it later; if
     * null is passed to the second constructor, the first call fails with a NullPointerException.
     */
    private jisp.cvms.webservice.ICVMSService impl;
    /**
     * Keyed by operation name, with OperationDesc values. It is written only by the static
     * initializer below and only read afterwards, through the two static accessors.
     */
    private static Hashtable _myOperations = new Hashtable();

    /**
    * Returns the OperationDesc registered under this name
    */
    public static OperationDesc getOperationDescByName(java.lang.String methodName) {
        // Returns null for a name that was never registered. The cast cannot fail because only
        // OperationDesc values are ever put into the table.
        return (OperationDesc)_myOperations.get(methodName);
    }

    /**
    * Returns Collection of OperationDescs
    */
    public static Collection getOperationDescs() {
        // Returns the Hashtable's values view, which is backed by the table. Its iteration order
        // follows hashing, not the order of registration below.
        return _myOperations.values();
    }

    static {
        // Each operation gets the same shape. Parameters in0 and in1 use mode IN, with no XML
        // type. The return part is named "return". The element QName
        // uses the operation name as both namespace and local name, so "authenticate" becomes
        // {authenticate}authenticate. The SOAPAction is empty.
        OperationDesc _oper;
        // A new array of new ParameterDesc objects is built for each operation, so no parameter
        // descriptor instance is shared between two OperationDesc entries.
        ParameterDesc [] _params;
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, null), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, null), 
        };
        // For this entry, the registered key, the OperationDesc name and both parts of the element
        // QName are all the string "authenticate". Keep all four in step when renaming an
        // operation.
        _oper = new OperationDesc("authenticate", _params, new QName("", "return"));
        _oper.setElementQName(new QName("authenticate", "authenticate"));
        _oper.setSoapAction("");
        _myOperations.put("authenticate", _oper);
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, null), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, null), 
        };
        _oper = new OperationDesc("authenticateAndGetAccountStatus", _params, new QName("", "return"));
        _oper.setElementQName(new QName("authenticateAndGetAccountStatus", "authenticateAndGetAccountStatus"));
        _oper.setSoapAction("");
        _myOperations.put("authenticateAndGetAccountStatus", _oper);
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, null), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, null), 
        };
        // beginSession keeps the same two-parameter shape even though both of its Java arguments
        // are plain Strings.
        _oper = new OperationDesc("beginSession", _params, new QName("", "return"));
        _oper.setElementQName(new QName("beginSession", "beginSession"));
        _oper.setSoapAction("");
        _myOperations.put("beginSession", _oper);
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, null), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, null), 
        };
        _oper = new OperationDesc("changePassword", _params, new QName("", "return"));
        _oper.setElementQName(new QName("changePassword", "changePassword"));
        _oper.setSoapAction("");
        _myOperations.put("changePassword", _oper);
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, null), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, null), 
        };
        _oper = new OperationDesc("confirmTransaction", _params, new QName("", "return"));
        _oper.setElementQName(new QName("confirmTransaction", "confirmTransaction"));
        _oper.setSoapAction("");
        _myOperations.put("confirmTransaction", _oper);
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, null), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, null), 
        };
        _oper = new OperationDesc("doTransaction", _params, new QName("", "return"));
        _oper.setElementQName(new QName("doTransaction", "doTransaction"));
        _oper.setSoapAction("");
        _myOperations.put("doTransaction", _oper);
        // endSession alone lists only in0, matching the single SessionInfo argument of its Java
        // method.
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, null), 
        };
        _oper = new OperationDesc("endSession", _params, new QName("", "return"));
        _oper.setElementQName(new QName("endSession", "endSession"));
        _oper.setSoapAction("");
        _myOperations.put("endSession", _oper);
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, null), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, null), 
        };
        _oper = new OperationDesc("getAccountStatus", _params, new QName("", "return"));
        _oper.setElementQName(new QName("getAccountStatus", "getAccountStatus"));
        _oper.setSoapAction("");
        _myOperations.put("getAccountStatus", _oper);
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, null), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, null), 
        };
        _oper = new OperationDesc("revertTransaction", _params, new QName("", "return"));
        _oper.setElementQName(new QName("revertTransaction", "revertTransaction"));
        _oper.setSoapAction("");
        _myOperations.put("revertTransaction", _oper);
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, null), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, null), 
        };
        _oper = new OperationDesc("transferBalance", _params, new QName("", "return"));
        _oper.setElementQName(new QName("transferBalance", "transferBalance"));
        _oper.setSoapAction("");
        _myOperations.put("transferBalance", _oper);
        _params = new ParameterDesc [] {
            new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, null), 
            new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, null), 
        };
        _oper = new OperationDesc("authenticateAndGetWinningAmount", _params, new QName("", "return"));
        _oper.setElementQName(new QName("authenticateAndGetWinningAmount", "authenticateAndGetWinningAmount"));
        _oper.setSoapAction("");
        _myOperations.put("authenticateAndGetWinningAmount", _oper);
        // transferBalanceIvrs is registered last, with the same two-parameter shape as
        // transferBalance.
        _params = new ParameterDesc [] {
                new ParameterDesc(new QName("", "in0"), ParameterDesc.IN, null), 
                new ParameterDesc(new QName("", "in1"), ParameterDesc.IN, null), 
            };
            _oper = new OperationDesc("transferBalanceIvrs", _params, new QName("", "return"));
            _oper.setElementQName(new QName("transferBalanceIvrs", "transferBalanceIvrs"));
            _oper.setSoapAction("");
            _myOperations.put("transferBalanceIvrs", _oper);
    }

    /**
     * Building a CVMSServiceSoapBindingImpl runs its constructor, which fetches the shared
     * delegate if none exists yet. So the first skeleton created this way triggers the provider
     * lookup.
     */
    public CVMSServiceSoapBindingSkeleton() {
        this.impl = new jisp.cvms.webservice.CVMSServiceSoapBindingImpl();
    }

    /**
     * Uses the supplied implementation as given and bypasses CVMSServiceSoapBindingImpl and its
     * shared delegate.
     */
    public CVMSServiceSoapBindingSkeleton(jisp.cvms.webservice.ICVMSService impl) {
        this.impl = impl;
    }
    /**
     * Like every service method below, this stores impl's result in ret and returns it unchanged.
     * Exceptions from impl, including RemoteException, propagate untouched.
     */
    public jisp.cvms.webservice.DefaultResponseInfo authenticate(java.lang.String in0, jisp.cvms.webservice.AuthenticationRequestInfo in1) throws java.rmi.RemoteException
    {
        jisp.cvms.webservice.DefaultResponseInfo ret = impl.authenticate(in0, in1);
        return ret;
    }

    public jisp.cvms.webservice.CashVoucherResponseInfo authenticateAndGetAccountStatus(java.lang.String in0, jisp.cvms.webservice.AuthenticationRequestInfo in1) throws java.rmi.RemoteException
    {
        jisp.cvms.webservice.CashVoucherResponseInfo ret = impl.authenticateAndGetAccountStatus(in0, in1);
        return ret;
    }

    public jisp.cvms.webservice.IvrsCashVoucherResponseInfo authenticateAndGetWinningAmount(java.lang.String in0, jisp.cvms.webservice.IvrsAuthenticationRequestInfo in1) throws java.rmi.RemoteException
    {
    	jisp.cvms.webservice.IvrsCashVoucherResponseInfo ret = impl.authenticateAndGetWinningAmount(in0, in1);
        return ret;
    }
    
    /**
     * Forwards to impl with the IVRS authentication request type, the same way as
     * authenticateAndGetWinningAmount.
     */
    public jisp.cvms.webservice.IvrsCashVoucherResponseInfo authenticateSerialId(java.lang.String in0, jisp.cvms.webservice.IvrsAuthenticationRequestInfo in1) throws java.rmi.RemoteException
    {
    	jisp.cvms.webservice.IvrsCashVoucherResponseInfo ret = impl.authenticateSerialId(in0, in1);
        return ret;
    }

    public jisp.cvms.webservice.IvrsCashVoucherResponseInfo authenticateRedemptionKey(java.lang.String in0, jisp.cvms.webservice.IvrsAuthenticationRequestInfo in1) throws java.rmi.RemoteException
    {
    	jisp.cvms.webservice.IvrsCashVoucherResponseInfo ret = impl.authenticateRedemptionKey(in0, in1);
        return ret;
    }
    
    public jisp.cvms.webservice.LoginResponseInfo beginSession(java.lang.String in0, java.lang.String in1) throws java.rmi.RemoteException
    {
        jisp.cvms.webservice.LoginResponseInfo ret = impl.beginSession(in0, in1);
        return ret;
    }

    public jisp.cvms.webservice.TransactionConfirmationInfo changePassword(java.lang.String in0, jisp.cvms.webservice.ChangePasswordRequestInfo in1) throws java.rmi.RemoteException
    {
        jisp.cvms.webservice.TransactionConfirmationInfo ret = impl.changePassword(in0, in1);
        return ret;
    }

    public jisp.cvms.webservice.TransactionResponseInfo confirmTransaction(java.lang.String in0, jisp.cvms.webservice.TransactionConfirmationInfo in1) throws java.rmi.RemoteException
    {
        jisp.cvms.webservice.TransactionResponseInfo ret = impl.confirmTransaction(in0, in1);
        return ret;
    }

    public jisp.cvms.webservice.TransactionConfirmationInfo doTransaction(java.lang.String in0, jisp.cvms.webservice.TransactionRequestInfo in1) throws java.rmi.RemoteException
    {
        jisp.cvms.webservice.TransactionConfirmationInfo ret = impl.doTransaction(in0, in1);
        return ret;
    }

    /**
     * The result is a primitive int, so there is no null case. The value from impl is returned
     * exactly as given.
     */
    public int endSession(jisp.cvms.webservice.SessionInfo in0) throws java.rmi.RemoteException
    {
        int ret = impl.endSession(in0);
        return ret;
    }

    public jisp.cvms.webservice.CashVoucherResponseInfo getAccountStatus(java.lang.String in0, jisp.cvms.webservice.AccountStatusRequestInfo in1) throws java.rmi.RemoteException
    {
        jisp.cvms.webservice.CashVoucherResponseInfo ret = impl.getAccountStatus(in0, in1);
        return ret;
    }

    public jisp.cvms.webservice.TransactionResponseInfo revertTransaction(java.lang.String in0, jisp.cvms.webservice.TransactionConfirmationInfo in1) throws java.rmi.RemoteException
    {
        jisp.cvms.webservice.TransactionResponseInfo ret = impl.revertTransaction(in0, in1);
        return ret;
    }

    public jisp.cvms.webservice.TransactionConfirmationInfo transferBalance(java.lang.String in0, jisp.cvms.webservice.BalanceTransferRequestInfo in1) throws java.rmi.RemoteException
    {
        jisp.cvms.webservice.TransactionConfirmationInfo ret = impl.transferBalance(in0, in1);
        return ret;
    }
    
	/**
	 * TransactionConfirmationInfo and IvrsBalanceTransferRequestInfo are unqualified here. They
	 * resolve through this package, since the file imports neither. Forwarding works as in
	 * transferBalance.
	 */
	public TransactionConfirmationInfo transferBalanceIvrs(String in0, IvrsBalanceTransferRequestInfo in1)
			throws java.rmi.RemoteException {
		TransactionConfirmationInfo ret = impl.transferBalanceIvrs(in0, in1);
		return ret;
	}
}
