/*
 * Command-line test driver for the CVMS web service: main builds a CVMSClient whose constructor
 * trims the arguments, dispatches on the first one to a handler, and then exits the JVM. Each
 * handler checks the argument count, gets a service stub from getServiceInstance using the second
 * argument as the endpoint URL, and fills a request bean from positional arguments. Most handlers
 * pass the third argument as the session ID, and every handler except doLogout prints the result
 * through printBean. printBean walks public get/is methods by reflection, recursing into
 * SessionInfo values and translating response codes through CVMSResponseCodes.properties. No state
 * is kept between calls, and each handler builds its own stub.
 */
package jisp.cvms.webservice.client;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import jisp.cvms.webservice.AccountStatusRequestInfo;
import jisp.cvms.webservice.AuthenticationRequestInfo;
import jisp.cvms.webservice.BalanceTransferRequestInfo;
import jisp.cvms.webservice.ChangePasswordRequestInfo;
import jisp.cvms.webservice.DefaultCVMSServiceProvider;
import jisp.cvms.webservice.ICVMSService;
import jisp.cvms.webservice.ICVMSServiceServiceLocator;
import jisp.cvms.webservice.IvrsAuthenticationRequestInfo;
import jisp.cvms.webservice.IvrsBalanceTransferRequestInfo;
import jisp.cvms.webservice.SessionInfo;
import jisp.cvms.webservice.TransactionConfirmationInfo;
import jisp.cvms.webservice.TransactionRequestInfo;

/**
 * Holds no fields; all work happens inside the constructor, so creating an instance runs one
 * request and then terminates the JVM.
 */
public class CVMSClient 
{
    
    /**
     * The first trimmed argument picks the handler by exact, case-sensitive match, so "Login"
     * falls through to the invalid-type branch. With no arguments at all, the help text is printed
     * and the process exits with status 1001 before any dispatch.
     */
    public CVMSClient(String[] parameters)
    {
        if(parameters.length < 1)
            printHelpAndExit();
        
        // Trimming first lets an argument such as " login " still match, and every handler then
        // sees values without surrounding whitespace.
        String[] trimmedArgs = trimArgs(parameters);
        String requestType = trimmedArgs[0];
        if(requestType.equals("login"))
            doLogin(trimmedArgs);
        else if(requestType.equals("logout"))
            doLogout(trimmedArgs);
        else if(requestType.equals("checkpassword"))
            checkPassword(trimmedArgs);
        else if(requestType.equals("checkbalance"))
            checkBalance(trimmedArgs);
        else if(requestType.equals("checkpasswordandbalance"))
            checkPasswordAndBalance(trimmedArgs);
        else if(requestType.equals("checkpasswordandwinningamount"))
            checkPasswordAndWinningAmount(trimmedArgs);
        else if(requestType.equals("checkserialid"))
            checkSerialId(trimmedArgs);
        else if(requestType.equals("checkredemptionkey"))
            checkRedemptionKey(trimmedArgs); 
        else if(requestType.equals("changepassword"))
            changePassword(trimmedArgs);
        else if(requestType.equals("transferbalance"))
            transferBalance(trimmedArgs);
        else if(requestType.equals("transferbalanceivrs"))
            transferBalanceIvrs(trimmedArgs);
        else if(requestType.equals("dotransaction"))
            doTransaction(trimmedArgs);
        else if(requestType.equals("confirmtransaction"))
            confirmTransaction(trimmedArgs);
        else if(requestType.equals("reverttransaction"))
            revertTransaction(trimmedArgs);
        else
        {
            System.out.println("Invalid request type: " + requestType);
        }
        // Reached after any handler returns, including after a failure that its catch block
        // printed, so the exit status is 0 whether or not the call succeeded. The only non-zero
        // exit status in this class is the help path's 1001.
        System.exit(0);
    }

    private void changePassword(String[] currentArgs)
    {
        // Needs at least six arguments, and anything past the sixth is ignored; with fewer, only a
        // count message is printed and the service is never contacted.
        if(currentArgs.length >= 6)
        {
            // args: 0 - fnctname, 1 - url, 2 - SessionID, 3 - Account#, 4 - Old passwd, 5 - New passwd
            System.out.println("Change Password..");
            try
            {
                // If getServiceInstance returns null, the service call below throws
                // NullPointerException, which the catch prints as a stack trace; every handler
                // behaves this way.
                ICVMSService service = getServiceInstance(currentArgs[1]);
                //Preparing the data 
                ChangePasswordRequestInfo requestInfo = new ChangePasswordRequestInfo();  
                requestInfo.setAccountNumber(currentArgs[3]);
                requestInfo.setOldPassword(currentArgs[4]);
                requestInfo.setNewPassword(currentArgs[5]);
                // The session ID goes as a separate parameter, not inside the request bean, and
                // whatever the service returns is dumped by printBean.
                printBean(service.changePassword(currentArgs[2],requestInfo));
            }        
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
        }
    }
    
    private void checkBalance(String[] currentArgs)
    {
        // Four arguments suffice because only the account number is sent in the
        // AccountStatusRequestInfo.
        if(currentArgs.length >= 4)
        {
            // args: 0 - fnctname, 1 - url, 2 - SessionID, 3 - Account#
            System.out.println("Check Balance..");
            try
            {
                ICVMSService service = getServiceInstance(currentArgs[1]);
                //Preparing the data
                AccountStatusRequestInfo requestInfo = new AccountStatusRequestInfo();     
                requestInfo.setAccountNumber(currentArgs[3]);
                printBean(service.getAccountStatus(currentArgs[2],requestInfo));
            }        
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
        }
    }

    private void checkPassword(String[] currentArgs) 
    {
        
        // Five arguments are required: the account number and password are sent together to
        // authenticate.
        if(currentArgs.length >= 5)
        {
            // args: 0 - fnctname, 1 - url, 2 - SessionID, 3 - Account#, 4 - password
            System.out.println("Check Passwd..");
            try
            {
                ICVMSService service = getServiceInstance(currentArgs[1]);
                //Preparing the data
                AuthenticationRequestInfo requestInfo = new AuthenticationRequestInfo();
                requestInfo.setAccountNumber(currentArgs[3]);
                requestInfo.setPassword(currentArgs[4]);
                printBean(service.authenticate(currentArgs[2],requestInfo));
            }        
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
        }
    }
    
    private void checkPasswordAndBalance(String[] currentArgs) 
    {
        // Takes the same inputs and the same AuthenticationRequestInfo type as checkPassword, but
        // calls authenticateAndGetAccountStatus, so one request type serves both calls.
        if(currentArgs.length >= 5)
        {
           //args: 0 - fnctname, 1 - url, 2 - SessionID, 3 - Account#, 4 - password
            System.out.println("Check Passwd and Balance..");
            try
            {
                ICVMSService service = getServiceInstance(currentArgs[1]);
                //Preparing the data
                AuthenticationRequestInfo requestInfo = new AuthenticationRequestInfo();
                requestInfo.setAccountNumber(currentArgs[3]);
                requestInfo.setPassword(currentArgs[4]);
                printBean(service.authenticateAndGetAccountStatus(currentArgs[2],requestInfo));
            }        
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
        }
    }
    
    private void checkPasswordAndWinningAmount(String[] currentArgs) 
    {
        // Unlike checkPasswordAndBalance, this builds an IvrsAuthenticationRequestInfo, because
        // authenticateAndGetWinningAmount takes that type.
        if(currentArgs.length >= 5)
        {
           //args: 0 - fnctname, 1 - url, 2 - SessionID, 3 - Account#, 4 - password
            System.out.println("Check Passwd and Winning amount..");
            try
            {
                ICVMSService service = getServiceInstance(currentArgs[1]);
                //Preparing the data
                IvrsAuthenticationRequestInfo requestInfo = new IvrsAuthenticationRequestInfo();
                requestInfo.setAccountNumber(currentArgs[3]);
                requestInfo.setPassword(currentArgs[4]); 
                printBean(service.authenticateAndGetWinningAmount(currentArgs[2],requestInfo));
            }        
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
        }
    }
    
    private void checkSerialId(String[] currentArgs) 
    {
        if(currentArgs.length >= 4)
        {
            //args: 0 - fnctname, 1 - url, 2 - SessionID, 3 - serialID 
            System.out.println("Check Serial Id..");
            try
            {
                ICVMSService service = getServiceInstance(currentArgs[1]);
                //Preparing the data
                IvrsAuthenticationRequestInfo requestInfo = new IvrsAuthenticationRequestInfo();
                // Only the serial ID is set; every other field keeps whatever default the new bean
                // holds.
                requestInfo.setSerialId(currentArgs[3]);                
                printBean(service.authenticateSerialId(currentArgs[2],requestInfo));
            }        
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
        }
    }
    
    private void checkRedemptionKey(String[] currentArgs) 
    {
        if(currentArgs.length >= 5)
        {
            //args: 0 - fnctname, 1 - url, 2 - SessionID, 3 - RedemptionKey, 4 - Redemption Password 
            System.out.println("Check Redemption key..");
            try
            {
                ICVMSService service = getServiceInstance(currentArgs[1]);
                //Preparing the data
                IvrsAuthenticationRequestInfo requestInfo = new IvrsAuthenticationRequestInfo();
                requestInfo.setRedemptionKey(currentArgs[3]);         
                requestInfo.setRedemptionPassword(currentArgs[4]);
                // Echoes the key as read back from the bean, which shows the trimmed value that
                // will actually be sent.
                System.out.println("Check Redemption key .." + requestInfo.getRedemptionKey() );
                printBean(service.authenticateRedemptionKey(currentArgs[2],requestInfo));
            }        
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
        }
    }


        private void confirmTransaction(String[] currentArgs) 
        {
            // Expects 0 function name, 1 URL, 2 session ID, 3 account number, 4 transaction
            // confirmation ID; revertTransaction uses the same layout.
            if(currentArgs.length >= 5)
            {
                 System.out.println("Confirm Transaction..");
                try
                {
                    ICVMSService service = getServiceInstance(currentArgs[1]);
                    //Preparing the data
                    TransactionConfirmationInfo confirmationInfo = new TransactionConfirmationInfo();
                    confirmationInfo.setAccountNumber(currentArgs[3]);
                    confirmationInfo.setTransactionConfirmationID(currentArgs[4]);
                    printBean(service.confirmTransaction(currentArgs[2],confirmationInfo));
                }        
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
            }
        }
    
        private void doLogin(String[] currentArgs)
        {
            if(currentArgs.length >= 4)
            {
                // args: 0 - fnctname, 1 - url, 2 - clientid, 3 - password
                System.out.println("Login to System..");
                try
                {
                    ICVMSService service = getServiceInstance(currentArgs[1]);
                    // beginSession takes the client ID and password directly, with no request
                    // bean; any SessionInfo reached through the result's getters is expanded by
                    // printBean.
                    printBean(service.beginSession(currentArgs[2],currentArgs[3]));
                }        
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
            }
        }

        /**
         * Only three arguments are read. endSession returns a plain int, so it is printed
         * directly rather than through printBean.
         */
        private void doLogout(String[] currentArgs)
        {
            if(currentArgs.length >= 3)
            {
                // args: 0 - fnctname, 1 - url, 2 - sessionID
                System.out.println("Logout from system..");
                try
                {
                   ICVMSService service = getServiceInstance(currentArgs[1]);
                   //Prepare the data
                   SessionInfo sessionInfo = new SessionInfo();
                   sessionInfo.setSessionID(currentArgs[2]);
                   //Invoke method
                   int logoutStatus = service.endSession(sessionInfo);
                   System.out.println("Logout Status: " + logoutStatus);
                }        
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
            }
        }

    private void doTransaction(String[] currentArgs)
    {
        // Needs nine arguments; the two amounts and the transaction type are converted to int, and
        // the remaining fields are sent as strings.
        if(currentArgs.length >= 9)
        {
            //args: 0 - fnctname, 1 - url, 2 - SessionID, 3 - Account#, 4 - amount, 5 - suspense amount, 6 - transaction type, 7 - merchant type, 8 - reference transaction id
            System.out.println("Do Transaction..");
            try
            {
                ICVMSService service = getServiceInstance(currentArgs[1]);
                //Preparing the data
                TransactionRequestInfo transactionInfo = new TransactionRequestInfo();
                transactionInfo.setAccountNumber(currentArgs[3]);
                // A non-numeric amount such as "12.50" makes getInt print a parse message and
                // return 0, so the request is still sent with 0 rather than failing.
                transactionInfo.setTransactionAmount(getInt(currentArgs[4]));
                transactionInfo.setSuspenseAmount(getInt(currentArgs[5]));
                // Only the first character is parsed: "2" and "2abc" both give 2, while "12" gives
                // 1. An empty argument makes charAt throw StringIndexOutOfBoundsException, which
                // the catch below prints before any call is made.
                transactionInfo.setTransactionType(getInt(String.valueOf(currentArgs[6].charAt(0))));
                transactionInfo.setMerchantType(currentArgs[7]);
                transactionInfo.setReferenceTransactionID(currentArgs[8]);
                printBean(service.doTransaction(currentArgs[2],transactionInfo));
            }        
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
        }
    }

    /**
     * Returns 0 for anything Integer.parseInt rejects (letters, decimals, values outside the int
     * range), so the caller cannot tell a failed parse from a real zero.
     */
    private int getInt(String s)
    {
        int value = 0;
        try
        {
            value = Integer.parseInt(s);
        }
        catch(Exception e)
        {
            System.out.println("Unable to parse " + s + "(" + e + ")");
        }
        return value;
    }

        /**
         * Looks up a response-code description, reloading CVMSResponseCodes.properties from the
         * classpath on every call. It never returns null: a missing file, a missing key or a read
         * error all give the fixed fallback text.
         */
        private String getPropertyValue(String strKey) 
        {
            String strRet = null;
            String strFileName = "CVMSResponseCodes";
            try
            {
                InputStream inputStream = getClass().getClassLoader().getResourceAsStream(strFileName + ".properties");
                if (inputStream != null) 
                {
                    // The bundle loads all entries when it is constructed, which is why the stream
                    // can be closed before getString is called.
                    PropertyResourceBundle resourceBundle	= new PropertyResourceBundle(inputStream);
                    inputStream.close();
                    // getString throws MissingResourceException for an absent key; the first catch
                    // below handles it and leaves strRet null, so the fallback applies.
                    strRet = resourceBundle.getString(strKey);
                }
                else
                {
                    System.out.println("Property File : " + strFileName + ".properties not found. ");
                }

            }

            catch(MissingResourceException e)
            {
                System.out.println("Property : " + strKey + " not found in " + strFileName + ".properties");
            }
            catch(Exception ex)
            {
                System.out.println("Exception while getting the " + strKey + " from " + strFileName + ".properies: " + ex);
            }

            if(strRet == null)
                strRet = "Description not available.";

            return strRet;

        }

        /**
         * Performs the same lookup for any file name, but returns null instead of fallback text
         * when the value cannot be read.
         */
        private String getPropertyValue(String strFileName, String strKey) 
        {
            String strRet = null;
            try
            {
                InputStream inputStream = getClass().getClassLoader().getResourceAsStream(strFileName + ".properties");
                if (inputStream != null) 
                {
                    PropertyResourceBundle resourceBundle	= new PropertyResourceBundle(inputStream);
                    inputStream.close();
                    strRet = resourceBundle.getString(strKey);
                }
                else
                {
                    System.out.println("Property File : " + strFileName + ".properties not found. ");
                }

            }

            catch(MissingResourceException e)
            {
                System.out.println("Property : " + strKey + " not found in " + strFileName + ".properties");
            }
            catch(Exception ex)
            {
                System.out.println("Exception while getting the " + strKey + " from " + strFileName + ".properies: " + ex);
            }

            return strRet;

        }

        /**
         * Returns a stub for the given endpoint, or null when the locator fails. A malformed URL
         * never returns here, because the process exits first.
         */
        private ICVMSService getServiceInstance(String strURL)
        {
            ICVMSService service = null;
            // Any value of this system property, even an empty one, switches to
            // DefaultCVMSServiceProvider, and strURL is then ignored entirely.
            String wsProp = System.getProperty("WebService.Controller.Property");
            if(wsProp == null) {
                
                URL url = null;
                ICVMSServiceServiceLocator locator = null;
                try{
                    locator = new ICVMSServiceServiceLocator();
                    // A malformed URL, or a failure while constructing the locator, ends the
                    // process here with status 0, so the calling handler never continues.
                    url = new URL(strURL);
                }
                catch(Exception e)
                {
                    System.out.println(e);
                    System.out.println("Please pass a valid URL.");
                    System.exit(0);
                }
                try 
                {          
                    // Throwable is caught, so even Errors from the locator leave service null
                    // instead of propagating; the caller then fails on its first call through it.
                    service = locator.getCVMSService(url);
                }
                catch (Throwable e) 
                {
                    System.out.println("Error while getting CVMSService: " + e);
                }

                if(service == null)
                System.out.println("CVMS Service Instance not available");
            }
            else {
                DefaultCVMSServiceProvider prov = new DefaultCVMSServiceProvider();
                service = prov.getCVMSServiceInstance();
            }
            return service;
        }

        /**
         * All work, including System.exit, happens in the constructor, so the created object is
         * never used afterwards.
         */
        public static void main(String[] args) throws Exception 
        {
            new CVMSClient(args);
        }

        /**
         * Prints the class name and then one line per public getter. getMethods also returns
         * inherited public methods and gives them in no fixed order, so the field order can vary
         * between runs. A null object prints a notice instead.
         */
        public void printBean(Object obj)
        {
            if(obj != null)
            {
                System.out.println("\n[" + obj.getClass().getName() + "]" );
                Method[] methods = obj.getClass().getMethods();
                if(methods != null)
                {
                    for(int i=0; i<methods.length; i++)
                    {
                        Method method = methods[i];
                        String methodName = method.getName();
                        // A name qualifies by prefix alone, so both "getX" and "isX" methods are
                        // printed unless skipPrint excludes them.
                        if((methodName.startsWith("get") || methodName.startsWith("is")) && (!skipPrint(methodName)))
                        {
                            Object methodObject = null;
                            try 
                            {
                                // Passing null means no arguments; a getter that needs parameters
                                // throws IllegalArgumentException, which the empty catch swallows,
                                // so such methods print nothing.
                                methodObject = method.invoke(obj, null);
                                // A response code is sent to the properties lookup: a value of 5,
                                // for example, is looked up under the key RESP5.
                                if(obj != null && methodName.startsWith("getResponseCode"))
                                {
                                    printResponseCodeMessage(methodObject);
                                }
                                else if(methodObject != null && methodObject instanceof SessionInfo)
                                {
                                    printBean(methodObject);
                                }
                                else if(methodName.startsWith("is"))
                                {
                                    // Strips the two-letter prefix, so "isValid" prints as "Valid:
                                    // true".
                                    System.out.println(methodName.substring(2) + ": " + methodObject);
                                }
                                else
                                {
                                    // Strips the three-letter prefix, so "getAmount" prints as
                                    // "Amount: " followed by the value.
                                    System.out.println(methodName.substring(3) + ": " + methodObject);    
                                }

                            } catch (Exception e) {
                            } 
                        }
                    }
                }

            }
            else
            {
                System.out.println("Object NULL. Nothing to print.");
            }
        }

        /**
         * Prints the usage for every request type and exits with 1001, which sets this path apart
         * from the status 0 used everywhere else.
         */
        private void printHelpAndExit()
        {
            System.out.println("********* CVMS Interface Test Program ******** ");
            System.out.println("Please pass function name and arguments as parameter.");
            System.out.println("Function Names Supported:");
            System.out.println("------------------------\n");

            System.out.println("login <url> <clientusername> <password>");
            System.out.println("logout <url> <sessionid> <password>");
            System.out.println("\ncheckpassword <url> <sessionid> <accountnumber> <password>");
            System.out.println(" \n checkbalance <url> <sessionid> <accountnumber>");
            System.out.println(" \n checkpasswordandbalance <url> <sessionid> <accountnumber> <password>");
            System.out.println("\n checkpasswordandwinningamount <url> <sessionid> <accountnumber> <password>");
            System.out.println(" \n checkserialid <url> <sessionid> <NumericPartOfSerialId>");
            System.out.println(" \n checkredemptionkey <url> <sessionid> <RedemptionKey> <RedemptionPassword>");
            System.out.println("\n changepassword <url> <sessionid> <accountnumber> <oldpassword> <newpassword>");
            System.out.println(" \n transferbalance <url> <sessionid> <toaccountnumber> <fromaccountnumber> <password of fromaccountnumber> <merchanttypekey> <reference transaction id>\n");
            System.out.println("transferbalanceivrs <url> <sessionid> <toSerialId> <fromaccountnumber> <password of fromaccountnumber> <merchanttypekey> <reference transaction id>\n");
            System.out.println("dotransaction <url> <sessionid> <accountnumber> <amount> <suspenseamount> <transaction-type> <merchanttypekey> <reference transaction id>\n");
            System.out.println("confirmtransaction <url> <sessionid> <accountnumber> <transactionconfirmationid>");
            System.out.println(" \n reverttransaction <url> <sessionid>  <accountnumber> <transactionconfirmationid>");
    
            System.out.println("\nNote: Transaction Type is (1)Credit or (2)Debit (3)Redemption.");
            System.exit(1001);
        }

        /**
         * A null code prints as "Response Code: null" with fixed text and skips the properties
         * lookup.
         */
        private void printResponseCodeMessage(Object methodObject)
        {
            if(methodObject != null)
            {
                System.out.println("Response Code: " + methodObject + " [" + getPropertyValue("RESP" + methodObject.toString()) + "]");
            }
            else
            {
                System.out.println("Response Code: " + methodObject + " [Description not available]");
            }
        }

        private void revertTransaction(String[] currentArgs)
        {
            // The argument count is printed before the check, so it appears even when the request
            // is rejected.
            System.out.println("REVERT TRANSACTION LENGTH" + currentArgs.length);
            if(currentArgs.length >= 5)
            {
                 System.out.println("Revert Transaction..");
                try
                {
                    ICVMSService service = getServiceInstance(currentArgs[1]);
                    //Preparing the data
                    TransactionConfirmationInfo confirmationInfo = new TransactionConfirmationInfo();
                    confirmationInfo.setAccountNumber(currentArgs[3]);
                    confirmationInfo.setTransactionConfirmationID(currentArgs[4]);
                    // Takes the same TransactionConfirmationInfo as confirmTransaction but sends
                    // it to revertTransaction.
                    printBean(service.revertTransaction(currentArgs[2],confirmationInfo));
                }        
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
            }
        }

        /**
         * Matches by prefix, so any getter whose name begins with getClass or getTypeDesc is left
         * out.
         */
        private boolean skipPrint(String methodName) 
        {
            // getClass is public on every object and shows up in getMethods, so without this rule
            // each bean would also print its Class.
            if(methodName.startsWith("getClass"))
                return true;
            if(methodName.startsWith("getTypeDesc"))
                return true;
            return false;
        }

        private void transferBalance(String[] currentArgs)
        {
            // Needs eight arguments: argument 3 goes to setAccountNumber, 4 to
            // setNewAccountNumber, 5 to setNewAccountPassword, 6 to the merchant type and 7 to the
            // reference transaction ID.
            if(currentArgs.length >= 8)
            {
                // args: 0 - fnctname, 1 - url, 2 - SessionID, 3 - toAccount# 4 fromaccount, 5 - password 
                System.out.println("Balance Transfer..");
                try
                {
                    ICVMSService service = getServiceInstance(currentArgs[1]);
                    //Preparing the data
                    BalanceTransferRequestInfo balTransferInfo = new BalanceTransferRequestInfo();
                    balTransferInfo.setAccountNumber(currentArgs[3]);
                    balTransferInfo.setNewAccountNumber(currentArgs[4]);
                    balTransferInfo.setNewAccountPassword(currentArgs[5]);
                    balTransferInfo.setMerchantType(currentArgs[6]);
                    balTransferInfo.setReferenceTransactionID(currentArgs[7]);
                    // Echoes the request bean before sending it, so the output shows the exact
                    // field values submitted ahead of the response.
                    printBean(balTransferInfo);
                    printBean(service.transferBalance(currentArgs[2],balTransferInfo));
                }        
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
            }
        }



         private void transferBalanceIvrs(String[] currentArgs)
         {
             // Follows the same eight-argument layout as transferBalance, except that argument 3
             // goes to setSerialId instead of an account number field.
             if(currentArgs.length >= 8)
             {
                 // args: 0 - fnctname, 1 - url, 2 - SessionID,3 - toSerialID 4 - fromaccountnumber, 5 - password 
                 System.out.println("Balance Transfer IVRS ..");
                 try
                 {
                     ICVMSService service = getServiceInstance(currentArgs[1]);
                     //Preparing the data
                     IvrsBalanceTransferRequestInfo balTransferInfoIvrs = new IvrsBalanceTransferRequestInfo();
                     balTransferInfoIvrs.setNewAccountNumber(currentArgs[4]);
                     balTransferInfoIvrs.setNewAccountPassword(currentArgs[5]);
                     balTransferInfoIvrs.setSerialId(currentArgs[3]);
                     balTransferInfoIvrs.setMerchantType(currentArgs[6]);
                     balTransferInfoIvrs.setReferenceTransactionID(currentArgs[7]);
                     printBean(balTransferInfoIvrs);
                     printBean(service.transferBalanceIvrs(currentArgs[2],balTransferInfoIvrs));
                 }        
                 catch(Exception e)
                 {
                     e.printStackTrace();
                 }
             }
           else
           {
               System.out.println("Pls enter all the arguments. You have entered only " + currentArgs.length +" arguments.");
           }
        }

        /**
         * Builds a new array of the same length and leaves the caller's array unchanged; each
         * element is trimmed with String.trim.
         */
        private String[] trimArgs(String[] args)
        {
            String[] trimmedArgs = new String[args.length];
            for(int i=0; i< args.length; i++)
                trimmedArgs[i] = args[i].trim();
            return trimmedArgs;
        }

}
