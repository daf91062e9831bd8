/*
 * A SOAP client for the CVMS web service, built on Apache Axis: each public method sends one
 * rpc-style remote operation and hands back the typed reply. The constructors pick an Axis Service
 * and fill four parallel lists that pair each of the service's message types with its XML name and
 * the bean serializer and deserializer factories. Every operation asks createCall for a fresh
 * Call, which copies the stub's endpoint, credentials, timeout and properties, and registers those
 * type mappings on the first Call only. The operation then declares its parameters and return
 * type, invokes, and casts or converts the reply.
 */
package jisp.cvms.webservice;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.Service;
import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.utils.JavaUtils;

public class CVMSServiceSoapBindingStub extends Stub implements ICVMSService {
    /**
     * The four lists form one table read by index: entry i of each list describes the same mapping
     * (Java class, XML name, serializer factory, deserializer factory). The constructor appends to
     * all four in lockstep, and createCall loops over the size of cachedSerFactories, so the lists
     * must keep the same length and order or a class would be paired with the wrong XML name.
     */
    private Vector cachedSerClasses = new Vector();
    private Vector cachedSerQNames = new Vector();
    private Vector cachedSerFactories = new Vector();
    private Vector cachedDeserFactories = new Vector();

    /**
     * The operations resolve these Class objects on first need and share them across instances.
     * Access is not synchronized; any reader that finds null resolves the class again through
     * classForName.
     */
    static Class sessionInfoClass;
    static Class transactionResponseInfoClass;
    static Class authenticationRequestInfoClass;
    static Class ivrsAuthenticationRequestInfoClass;
    static Class balanceTransferRequestInfoClass;
    static Class loginResponseInfoClass;
    static Class defaultResponseInfoClass;
    static Class transactionRequestInfoClass;
    static Class accountStatusRequestInfoClass;
    static Class transactionConfirmationInfoClass;
    static Class changePasswordRequestInfoClass;
    static Class cashVoucherResponseInfoClass;
    static Class ivrsCashVoucherResponseInfoClass;
    static Class ivrsBalanceTransferRequestInfoClass;
    /**
     * Shared by every string parameter. In beginSession both parameters read it, so the second
     * lookup finds the Class that the first lookup stored.
     */
    static Class stringClass;

    /**
     * Passes null, so the constructor below creates a default Axis Service. No endpoint is
     * recorded here, so each operation throws NoEndPointException until an endpoint has been set
     * on the stub.
     */
    public CVMSServiceSoapBindingStub() throws org.apache.axis.AxisFault {
        this( null);
    }

    /**
     * Runs the Service constructor first, which also fills the type mapping lists, and only then
     * records the endpoint. createCall copies that endpoint onto each new Call.
     */
    public CVMSServiceSoapBindingStub( URL endpointURL, Service service) throws org.apache.axis.AxisFault {
        this(service);
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Chooses the Axis Service, using a fresh default one when the argument is null. It then
     * records one bean mapping for each of the fourteen message types of this service. Checked
     * failures come out as AxisFault.
     */
    public CVMSServiceSoapBindingStub( Service service) throws org.apache.axis.AxisFault {
        try {
            if (service == null) {
                super.service = new org.apache.axis.client.Service();
            } else {
                super.service = service;
            }
            // The bean factories are the only ones added to the lists below, so all fourteen types
            // are written and read as JavaBeans, property by property.
            Class beansf = org.apache.axis.encoding.ser.BeanSerializerFactory.class;
            Class beandf = org.apache.axis.encoding.ser.BeanDeserializerFactory.class;
            Class enumsf = org.apache.axis.encoding.ser.EnumSerializerFactory.class;
            Class enumdf = org.apache.axis.encoding.ser.EnumDeserializerFactory.class;
            Class arraysf = org.apache.axis.encoding.ser.ArraySerializerFactory.class;
            Class arraydf = org.apache.axis.encoding.ser.ArrayDeserializerFactory.class;
            Class simplesf = org.apache.axis.encoding.ser.SimpleSerializerFactory.class;
            Class simpledf = org.apache.axis.encoding.ser.SimpleDeserializerFactory.class;
            // Each message type is named in the service's own namespace. Each block adds the
            // QName, the Java class and the two factories to the four lists, so they land at the
            // same index. For example, SessionInfo sits at index 0 in all four lists and
            // IvrsBalanceTransferRequestInfo at index 13.
            QName qName = new QName("http://webservice.cvms.jisp", "SessionInfo");
            this.cachedSerQNames.add(qName);
            this.cachedSerClasses.add(SessionInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName2 = new QName("http://webservice.cvms.jisp", "TransactionResponseInfo");
            this.cachedSerQNames.add(qName2);
            this.cachedSerClasses.add(TransactionResponseInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName3 = new QName("http://webservice.cvms.jisp", "AuthenticationRequestInfo");
            this.cachedSerQNames.add(qName3);
            this.cachedSerClasses.add(AuthenticationRequestInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName4 = new QName("http://webservice.cvms.jisp", "IvrsAuthenticationRequestInfo");
            this.cachedSerQNames.add(qName4);
            this.cachedSerClasses.add(IvrsAuthenticationRequestInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName5 = new QName("http://webservice.cvms.jisp", "BalanceTransferRequestInfo");
            this.cachedSerQNames.add(qName5);
            this.cachedSerClasses.add(BalanceTransferRequestInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName6 = new QName("http://webservice.cvms.jisp", "LoginResponseInfo");
            this.cachedSerQNames.add(qName6);
            this.cachedSerClasses.add(LoginResponseInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName7 = new QName("http://webservice.cvms.jisp", "DefaultResponseInfo");
            this.cachedSerQNames.add(qName7);
            this.cachedSerClasses.add(DefaultResponseInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName8 = new QName("http://webservice.cvms.jisp", "TransactionRequestInfo");
            this.cachedSerQNames.add(qName8);
            this.cachedSerClasses.add(TransactionRequestInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName9 = new QName("http://webservice.cvms.jisp", "AccountStatusRequestInfo");
            this.cachedSerQNames.add(qName9);
            this.cachedSerClasses.add(AccountStatusRequestInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName10 = new QName("http://webservice.cvms.jisp", "TransactionConfirmationInfo");
            this.cachedSerQNames.add(qName10);
            this.cachedSerClasses.add(TransactionConfirmationInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName11 = new QName("http://webservice.cvms.jisp", "ChangePasswordRequestInfo");
            this.cachedSerQNames.add(qName11);
            this.cachedSerClasses.add(ChangePasswordRequestInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName12 = new QName("http://webservice.cvms.jisp", "CashVoucherResponseInfo");
            this.cachedSerQNames.add(qName12);
            this.cachedSerClasses.add(CashVoucherResponseInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName13 = new QName("http://webservice.cvms.jisp", "IvrsCashVoucherResponseInfo");
            this.cachedSerQNames.add(qName13);
            this.cachedSerClasses.add(IvrsCashVoucherResponseInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
            QName qName14 = new QName("http://webservice.cvms.jisp", "IvrsBalanceTransferRequestInfo");
            this.cachedSerQNames.add(qName14);
            this.cachedSerClasses.add(IvrsBalanceTransferRequestInfo.class);
            this.cachedSerFactories.add(beansf);
            this.cachedDeserFactories.add(beandf);
        } catch (Exception t) {
            throw org.apache.axis.AxisFault.makeFault(t);
        }
    }

    /**
     * Sends the session id and an AuthenticationRequestInfo to the "authenticate" operation and
     * returns the server's DefaultResponseInfo. The other two-argument operations below follow the
     * same steps, differing only in the second parameter's type, the return type and the operation
     * name.
     */
    public DefaultResponseInfo authenticate( String sessionId, AuthenticationRequestInfo authenticationRequestInfo) throws RemoteException {
        // Fails before any Call is built when the stub has no endpoint, so nothing is sent and no
        // mappings are registered.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        // Parameters are named by position, in0 then in1, with an empty namespace. The order of
        // addParameter calls must match the order of the array handed to invoke.
        QName qName = new QName("", "in0");
        // The session id goes out as a SOAP-encoded string, which matches the encoding style
        // createCall sets on the first Call.
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        // Lazy lookup through the static cache. When another thread or an earlier call has already
        // stored the Class, classForName is skipped.
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        // The XML type is the same QName that the constructor paired with
        // AuthenticationRequestInfo, so the bean serializer registered in createCall writes this
        // argument.
        QName qName4 = new QName("http://webservice.cvms.jisp", "AuthenticationRequestInfo");
        Class cls2 = authenticationRequestInfoClass;
        if (cls2 == null) {
            cls2 = classForName("jisp.cvms.webservice.AuthenticationRequestInfo");
            authenticationRequestInfoClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        // Axis uses this QName to pick a deserializer for the reply. It matches the mapping
        // registered for DefaultResponseInfo, so the reply normally arrives as that bean.
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "DefaultResponseInfo"));
        // A SOAPAction header is sent, with an empty URI as its value.
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        // rpc style wraps the arguments in an element named after the operation QName set below.
        _call.setOperationStyle("rpc");
        // Both the namespace and the local part of the operation QName are the method's name.
        QName qName5 = new QName("authenticate", "authenticate");
        _call.setOperationName(qName5);
        // The array order matches in0 and in1 as declared above.
        Object _resp = _call.invoke(new Object[]{sessionId, authenticationRequestInfo});
        // Axis may hand a RemoteException back as the result instead of throwing it, so it is
        // rethrown here as the method's declared failure.
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        // When the reply is already a DefaultResponseInfo the cast succeeds. If it is not, the
        // ClassCastException lands in the catch block, which asks JavaUtils.convert to coerce the
        // value into the target class and casts the result again.
        try {
            return (DefaultResponseInfo) _resp;
        } catch (Exception _exception) {
            // This Class is resolved only on the fallback path, so a run where every cast succeeds
            // never looks it up.
            Class cls3 = defaultResponseInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.DefaultResponseInfo");
                defaultResponseInfoClass = cls3;
            }
            return (DefaultResponseInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * Same argument shape as authenticate, but the reply type is CashVoucherResponseInfo, the type
     * getAccountStatus also returns.
     */
    public CashVoucherResponseInfo authenticateAndGetAccountStatus( String sessionId, AuthenticationRequestInfo authenticationRequestInfo) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        QName qName4 = new QName("http://webservice.cvms.jisp", "AuthenticationRequestInfo");
        Class cls2 = authenticationRequestInfoClass;
        if (cls2 == null) {
            cls2 = classForName("jisp.cvms.webservice.AuthenticationRequestInfo");
            authenticationRequestInfoClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "CashVoucherResponseInfo"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        // This operation name is the only thing that tells the server to run this operation rather
        // than authenticate, which builds an identical request apart from the name.
        QName qName5 = new QName("authenticateAndGetAccountStatus", "authenticateAndGetAccountStatus");
        _call.setOperationName(qName5);
        Object _resp = _call.invoke(new Object[]{sessionId, authenticationRequestInfo});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            return (CashVoucherResponseInfo) _resp;
        } catch (Exception _exception) {
            Class cls3 = cashVoucherResponseInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.CashVoucherResponseInfo");
                cashVoucherResponseInfoClass = cls3;
            }
            return (CashVoucherResponseInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * Sends the session id and an IvrsAuthenticationRequestInfo and expects an
     * IvrsCashVoucherResponseInfo. authenticateSerialId and authenticateRedemptionKey build the
     * same request shape, so only the operation name set below tells the three apart.
     */
    public IvrsCashVoucherResponseInfo authenticateAndGetWinningAmount( String sessionId, IvrsAuthenticationRequestInfo ivrsAuthenticationRequestInfo) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        // The IVRS request type has its own QName and Class cache. Using the plain
        // AuthenticationRequestInfo name here would mismatch the class passed in the second slot.
        QName qName4 = new QName("http://webservice.cvms.jisp", "IvrsAuthenticationRequestInfo");
        Class cls2 = ivrsAuthenticationRequestInfoClass;
        if (cls2 == null) {
            cls2 = classForName("jisp.cvms.webservice.IvrsAuthenticationRequestInfo");
            ivrsAuthenticationRequestInfoClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "IvrsCashVoucherResponseInfo"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        QName qName5 = new QName("authenticateAndGetWinningAmount", "authenticateAndGetWinningAmount");
        _call.setOperationName(qName5);
        Object _resp = _call.invoke(new Object[]{sessionId, ivrsAuthenticationRequestInfo});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            return (IvrsCashVoucherResponseInfo) _resp;
        } catch (Exception _exception) {
            // Shared with authenticateSerialId and authenticateRedemptionKey: whichever of the
            // three reaches this fallback first stores the Class for the others.
            Class cls3 = ivrsCashVoucherResponseInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.IvrsCashVoucherResponseInfo");
                ivrsCashVoucherResponseInfoClass = cls3;
            }
            return (IvrsCashVoucherResponseInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * Same request and reply types as authenticateAndGetWinningAmount. Only the operation name set
     * below differs.
     */
    public IvrsCashVoucherResponseInfo authenticateSerialId( String sessionId, IvrsAuthenticationRequestInfo ivrsAuthenticationRequestInfo) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        QName qName4 = new QName("http://webservice.cvms.jisp", "IvrsAuthenticationRequestInfo");
        Class cls2 = ivrsAuthenticationRequestInfoClass;
        if (cls2 == null) {
            cls2 = classForName("jisp.cvms.webservice.IvrsAuthenticationRequestInfo");
            ivrsAuthenticationRequestInfoClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "IvrsCashVoucherResponseInfo"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        // The operation name is the only part of the request that differs from the other two IVRS
        // authentication calls.
        QName qName5 = new QName("authenticateSerialId", "authenticateSerialId");
        _call.setOperationName(qName5);
        Object _resp = _call.invoke(new Object[]{sessionId, ivrsAuthenticationRequestInfo});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            return (IvrsCashVoucherResponseInfo) _resp;
        } catch (Exception _exception) {
            Class cls3 = ivrsCashVoucherResponseInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.IvrsCashVoucherResponseInfo");
                ivrsCashVoucherResponseInfoClass = cls3;
            }
            return (IvrsCashVoucherResponseInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * Same request and reply types as authenticateAndGetWinningAmount and authenticateSerialId.
     * The server operation is selected purely by the name set below.
     */
    public IvrsCashVoucherResponseInfo authenticateRedemptionKey( String sessionId, IvrsAuthenticationRequestInfo ivrsAuthenticationRequestInfo) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        QName qName4 = new QName("http://webservice.cvms.jisp", "IvrsAuthenticationRequestInfo");
        Class cls2 = ivrsAuthenticationRequestInfoClass;
        if (cls2 == null) {
            cls2 = classForName("jisp.cvms.webservice.IvrsAuthenticationRequestInfo");
            ivrsAuthenticationRequestInfoClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "IvrsCashVoucherResponseInfo"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        // The operation name is the only part of this request that separates it from the other two
        // IVRS authentication calls.
        QName qName5 = new QName("authenticateRedemptionKey", "authenticateRedemptionKey");
        _call.setOperationName(qName5);
        Object _resp = _call.invoke(new Object[]{sessionId, ivrsAuthenticationRequestInfo});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            return (IvrsCashVoucherResponseInfo) _resp;
        } catch (Exception _exception) {
            Class cls3 = ivrsCashVoucherResponseInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.IvrsCashVoucherResponseInfo");
                ivrsCashVoucherResponseInfoClass = cls3;
            }
            return (IvrsCashVoucherResponseInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * The only operation that takes no session id: it sends the username and PIN as two SOAP
     * strings, in that order, and returns a LoginResponseInfo.
     */
    public LoginResponseInfo beginSession( String username, String pin) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        // The second parameter reuses the string type and the stringClass cache. By this point the
        // lookup for in0 has filled the cache.
        QName qName4 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls2 = stringClass;
        if (cls2 == null) {
            cls2 = classForName("java.lang.String");
            stringClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "LoginResponseInfo"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        QName qName5 = new QName("beginSession", "beginSession");
        _call.setOperationName(qName5);
        // Username is sent as in0 and the PIN as in1, so swapping these array elements would swap
        // them on the wire.
        Object _resp = _call.invoke(new Object[]{username, pin});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            return (LoginResponseInfo) _resp;
        } catch (Exception _exception) {
            Class cls3 = loginResponseInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.LoginResponseInfo");
                loginResponseInfoClass = cls3;
            }
            return (LoginResponseInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * Sends the session id and a ChangePasswordRequestInfo. The reply is a
     * TransactionConfirmationInfo, the same type doTransaction and the transfer operations return.
     */
    public TransactionConfirmationInfo changePassword( String sessionId, ChangePasswordRequestInfo changePasswordRequestInfo) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        QName qName4 = new QName("http://webservice.cvms.jisp", "ChangePasswordRequestInfo");
        Class cls2 = changePasswordRequestInfoClass;
        if (cls2 == null) {
            cls2 = classForName("jisp.cvms.webservice.ChangePasswordRequestInfo");
            changePasswordRequestInfoClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "TransactionConfirmationInfo"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        // The operation QName names the server's changePassword operation.
        QName qName5 = new QName("changePassword", "changePassword");
        _call.setOperationName(qName5);
        Object _resp = _call.invoke(new Object[]{sessionId, changePasswordRequestInfo});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            return (TransactionConfirmationInfo) _resp;
        } catch (Exception _exception) {
            Class cls3 = transactionConfirmationInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.TransactionConfirmationInfo");
                transactionConfirmationInfoClass = cls3;
            }
            return (TransactionConfirmationInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * Takes a TransactionConfirmationInfo, the type that doTransaction and the transfer operations
     * return, and returns a TransactionResponseInfo. revertTransaction has the same request and
     * reply shape and differs only in the operation name.
     */
    public TransactionResponseInfo confirmTransaction( String sessionId, TransactionConfirmationInfo transactionConfirmationInfo) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        QName qName4 = new QName("http://webservice.cvms.jisp", "TransactionConfirmationInfo");
        Class cls2 = transactionConfirmationInfoClass;
        if (cls2 == null) {
            cls2 = classForName("jisp.cvms.webservice.TransactionConfirmationInfo");
            transactionConfirmationInfoClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "TransactionResponseInfo"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        // The operation name is what separates this request from revertTransaction, since both
        // carry a TransactionConfirmationInfo.
        QName qName5 = new QName("confirmTransaction", "confirmTransaction");
        _call.setOperationName(qName5);
        Object _resp = _call.invoke(new Object[]{sessionId, transactionConfirmationInfo});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            return (TransactionResponseInfo) _resp;
        } catch (Exception _exception) {
            Class cls3 = transactionResponseInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.TransactionResponseInfo");
                transactionResponseInfoClass = cls3;
            }
            return (TransactionResponseInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * Builds a Call configured from the stub's cached settings. Each operation calls it once per
     * invocation, so later changes to the stub's endpoint, credentials, timeout or properties take
     * effect on the next operation.
     */
    private Call createCall() throws RemoteException {
        try {
            Call _call = (Call) super.service.createCall();
            // Session maintenance is copied only when it has been set explicitly on the stub.
            // Otherwise the Call keeps its own default.
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            // Username, password, endpoint and timeout are each copied only when non-null. A null
            // value leaves the Call's own setting in place rather than clearing it.
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            // Every cached property is copied onto the Call. Keys are cast to String, so a key of
            // another type throws ClassCastException, which the catch below wraps as an AxisFault.
            Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // firstCall returns true only for the first Call this stub creates. The SOAP encoding
            // style and the fourteen type mappings are set only in that branch, and later Calls
            // skip the loop.
            if (firstCall()) {
                _call.setEncodingStyle("http://schemas.xmlsoap.org/soap/encoding/");
                // Walks the four parallel lists by index. With fourteen entries, i runs from 0 to
                // 13, and registers one mapping per message type.
                for (int i = 0; i < this.cachedSerFactories.size(); i++) {
                    Class cls = (Class) this.cachedSerClasses.get(i);
                    QName qName = (QName) this.cachedSerQNames.get(i);
                    Class sf = (Class) this.cachedSerFactories.get(i);
                    Class df = (Class) this.cachedDeserFactories.get(i);
                    // The final false argument is passed to Axis's registerTypeMapping for every
                    // type.
                    _call.registerTypeMapping(cls, qName, sf, df, false);
                }
                return _call;
            }
            return _call;
        } catch (Throwable _t) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Sends the session id and a TransactionRequestInfo and returns a TransactionConfirmationInfo.
     * That returned type is the one confirmTransaction and revertTransaction accept as their
     * second argument.
     */
    public TransactionConfirmationInfo doTransaction( String sessionId, TransactionRequestInfo transactionRequestInfo) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        QName qName4 = new QName("http://webservice.cvms.jisp", "TransactionRequestInfo");
        Class cls2 = transactionRequestInfoClass;
        if (cls2 == null) {
            cls2 = classForName("jisp.cvms.webservice.TransactionRequestInfo");
            transactionRequestInfoClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "TransactionConfirmationInfo"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        // The operation QName names the server's doTransaction operation.
        QName qName5 = new QName("doTransaction", "doTransaction");
        _call.setOperationName(qName5);
        Object _resp = _call.invoke(new Object[]{sessionId, transactionRequestInfo});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            return (TransactionConfirmationInfo) _resp;
        } catch (Exception _exception) {
            Class cls3 = transactionConfirmationInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.TransactionConfirmationInfo");
                transactionConfirmationInfoClass = cls3;
            }
            return (TransactionConfirmationInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * The only single-argument operation: it sends a SessionInfo bean as in0, with no separate
     * session id string, and reads back an xsd:int.
     */
    public int endSession( SessionInfo sessionInfo) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://webservice.cvms.jisp", "SessionInfo");
        Class cls = sessionInfoClass;
        if (cls == null) {
            cls = classForName("jisp.cvms.webservice.SessionInfo");
            sessionInfoClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        // The return type is the XML Schema int, so Axis is expected to deliver a
        // java.lang.Integer rather than a bean.
        _call.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "int"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        QName qName3 = new QName("endSession", "endSession");
        _call.setOperationName(qName3);
        Object _resp = _call.invoke(new Object[]{sessionInfo});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            // Unboxes the Integer. A reply that is not an Integer, or a null reply, throws here
            // and falls to the conversion branch. That branch asks JavaUtils.convert for the
            // primitive int type and unboxes the result, which can throw again if the conversion
            // yields something other than an Integer.
            return ((Integer) _resp).intValue();
        } catch (Exception _exception) {
            return ((Integer) JavaUtils.convert(_resp, Integer.TYPE)).intValue();
        }
    }

    /**
     * Sends the session id and an AccountStatusRequestInfo and returns a CashVoucherResponseInfo,
     * the same reply type as authenticateAndGetAccountStatus.
     */
    public CashVoucherResponseInfo getAccountStatus( String sessionId, AccountStatusRequestInfo accountStatusRequestInfo) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        QName qName4 = new QName("http://webservice.cvms.jisp", "AccountStatusRequestInfo");
        Class cls2 = accountStatusRequestInfoClass;
        if (cls2 == null) {
            cls2 = classForName("jisp.cvms.webservice.AccountStatusRequestInfo");
            accountStatusRequestInfoClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "CashVoucherResponseInfo"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        // The operation QName names the server's getAccountStatus operation.
        QName qName5 = new QName("getAccountStatus", "getAccountStatus");
        _call.setOperationName(qName5);
        Object _resp = _call.invoke(new Object[]{sessionId, accountStatusRequestInfo});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            return (CashVoucherResponseInfo) _resp;
        } catch (Exception _exception) {
            Class cls3 = cashVoucherResponseInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.CashVoucherResponseInfo");
                cashVoucherResponseInfoClass = cls3;
            }
            return (CashVoucherResponseInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * Same request and reply shape as confirmTransaction. The server tells the two apart only by
     * the operation name set below.
     */
    public TransactionResponseInfo revertTransaction( String sessionId, TransactionConfirmationInfo transactionConfirmationInfo) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        QName qName4 = new QName("http://webservice.cvms.jisp", "TransactionConfirmationInfo");
        Class cls2 = transactionConfirmationInfoClass;
        if (cls2 == null) {
            cls2 = classForName("jisp.cvms.webservice.TransactionConfirmationInfo");
            transactionConfirmationInfoClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "TransactionResponseInfo"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        // This name alone makes the server revert rather than confirm, since the request body has
        // the same shape as confirmTransaction's.
        QName qName5 = new QName("revertTransaction", "revertTransaction");
        _call.setOperationName(qName5);
        Object _resp = _call.invoke(new Object[]{sessionId, transactionConfirmationInfo});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            return (TransactionResponseInfo) _resp;
        } catch (Exception _exception) {
            Class cls3 = transactionResponseInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.TransactionResponseInfo");
                transactionResponseInfoClass = cls3;
            }
            return (TransactionResponseInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * Sends the session id and a BalanceTransferRequestInfo and returns a
     * TransactionConfirmationInfo. transferBalanceIvrs differs in its request type and operation
     * name.
     */
    public TransactionConfirmationInfo transferBalance( String sessionId, BalanceTransferRequestInfo balanceTransferRequestInfo) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        QName qName4 = new QName("http://webservice.cvms.jisp", "BalanceTransferRequestInfo");
        Class cls2 = balanceTransferRequestInfoClass;
        if (cls2 == null) {
            cls2 = classForName("jisp.cvms.webservice.BalanceTransferRequestInfo");
            balanceTransferRequestInfoClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "TransactionConfirmationInfo"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        // The operation QName names the server's transferBalance operation.
        QName qName5 = new QName("transferBalance", "transferBalance");
        _call.setOperationName(qName5);
        Object _resp = _call.invoke(new Object[]{sessionId, balanceTransferRequestInfo});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            return (TransactionConfirmationInfo) _resp;
        } catch (Exception _exception) {
            Class cls3 = transactionConfirmationInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.TransactionConfirmationInfo");
                transactionConfirmationInfoClass = cls3;
            }
            return (TransactionConfirmationInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * The IVRS counterpart of transferBalance: the second argument is an
     * IvrsBalanceTransferRequestInfo, serialized under its own QName, and the reply type is the
     * same TransactionConfirmationInfo.
     */
    public TransactionConfirmationInfo transferBalanceIvrs( String sessionId, IvrsBalanceTransferRequestInfo ivrsBalanceTransferRequestInfo) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        QName qName = new QName("", "in0");
        QName qName2 = new QName("http://schemas.xmlsoap.org/soap/encoding/", "string");
        Class cls = stringClass;
        if (cls == null) {
            cls = classForName("java.lang.String");
            stringClass = cls;
        }
        _call.addParameter(qName, qName2, cls, ParameterMode.IN);
        QName qName3 = new QName("", "in1");
        QName qName4 = new QName("http://webservice.cvms.jisp", "IvrsBalanceTransferRequestInfo");
        Class cls2 = ivrsBalanceTransferRequestInfoClass;
        if (cls2 == null) {
            cls2 = classForName("jisp.cvms.webservice.IvrsBalanceTransferRequestInfo");
            ivrsBalanceTransferRequestInfoClass = cls2;
        }
        _call.addParameter(qName3, qName4, cls2, ParameterMode.IN);
        _call.setReturnType(new QName("http://webservice.cvms.jisp", "TransactionConfirmationInfo"));
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setOperationStyle("rpc");
        // The operation QName names the server's transferBalanceIvrs operation.
        QName qName5 = new QName("transferBalanceIvrs", "transferBalanceIvrs");
        _call.setOperationName(qName5);
        Object _resp = _call.invoke(new Object[]{sessionId, ivrsBalanceTransferRequestInfo});
        if (_resp instanceof RemoteException) {
            throw ((RemoteException) _resp);
        }
        try {
            return (TransactionConfirmationInfo) _resp;
        } catch (Exception _exception) {
            Class cls3 = transactionConfirmationInfoClass;
            if (cls3 == null) {
                cls3 = classForName("jisp.cvms.webservice.TransactionConfirmationInfo");
                transactionConfirmationInfoClass = cls3;
            }
            return (TransactionConfirmationInfo) JavaUtils.convert(_resp, cls3);
        }
    }

    /**
     * Resolves a class by fully qualified name for the static caches. A missing class becomes a
     * NoClassDefFoundError, which is unchecked, so the operations need no checked handler for it.
     * Raised in an operation method, it propagates to the caller as an Error, not as a
     * RemoteException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
