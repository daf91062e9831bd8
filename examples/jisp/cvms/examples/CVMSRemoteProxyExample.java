/*
 * Runs three calls against CVMS through one CVMSRemoteProxy built for the CVMSMyAccount context: a
 * status query for the account, then a debit of the given amount on the same account, then a
 * confirmation of that debit using the id the debit returned. Each step prints its response code.
 * A missing status answer or a non-zero debit code stops the run before the next step.
 */
package jisp.cvms.examples;

import jisp.base.server.ServerContext;
import jisp.cvms.webservice.AccountStatusRequestInfo;
import jisp.cvms.webservice.CashVoucherResponseInfo;
import jisp.cvms.webservice.TransactionConfirmationInfo;
import jisp.cvms.webservice.TransactionRequestInfo;
import jisp.cvms.webservice.TransactionResponseInfo;
import jisp.cvms.webservice.server.CVMSRemoteProxy;
import jisp.cvms.webservice.server.CVMSSystemClientProperties;

/**
 * Calls CVMS as a JISP server does, through CVMSRemoteProxy with the settings of CVMSMyAccount:
 * the account's status, then a debit of the given amount and its confirmation.
 */
public class CVMSRemoteProxyExample {

    public static void main(String[] args) throws Exception {
        // Fewer than two arguments prints the usage and exits with status 1; any extra arguments
        // are ignored.
        if (args.length < 2) {
            System.out.println("Usage: CVMSRemoteProxyExample <accountnumber> <amount>");
            System.exit(1);
        }
        CVMSRemoteProxy proxy = new CVMSRemoteProxy(new ServerContext("CVMSMyAccount"));

        AccountStatusRequestInfo statusRequest = new AccountStatusRequestInfo();
        statusRequest.setAccountNumber(args[0]);
        CashVoucherResponseInfo status = proxy.getAccountStatus(statusRequest);
        // A null answer from the proxy counts as no answer and ends the run before any debit is
        // tried.
        if (status == null) {
            System.out.println("No answer from CVMS.");
            return;
        }
        System.out.println("Account Status: Response Code: " + status.getResponseCode() + ", Available: " + status.getAvailableAmount()
                + ", Used: " + status.getUsedAmount() + ", Suspense: " + status.getSuspenseAmount() + ", Total: " + status.getTotalAmount());

        TransactionRequestInfo transactionRequest = new TransactionRequestInfo();
        transactionRequest.setAccountNumber(args[0]);
        // A non-numeric amount throws NumberFormatException here, after the status query has
        // already run, and ends main.
        transactionRequest.setTransactionAmount(Integer.parseInt(args[1]));
        // Type 2 selects a debit.
        transactionRequest.setTransactionType(2);
        // the login's user name is the merchant type key
        transactionRequest.setMerchantType(new CVMSSystemClientProperties("CVMSMyAccount").getCVMSUser());
        // The millisecond timestamp makes the reference differ between runs.
        transactionRequest.setReferenceTransactionID("EX" + System.currentTimeMillis());
        TransactionConfirmationInfo transaction = proxy.doTransaction(transactionRequest);
        System.out.println("Debit: Response Code: " + transaction.getResponseCode() + ", Transaction Id: " + transaction.getTransactionConfirmationID());
        if (transaction.getResponseCode() != 0) {
            return;
        }

        TransactionConfirmationInfo confirmationRequest = new TransactionConfirmationInfo();
        confirmationRequest.setAccountNumber(args[0]);
        // The confirmation names the same account and carries the id from the debit answer.
        confirmationRequest.setTransactionConfirmationID(transaction.getTransactionConfirmationID());
        TransactionResponseInfo confirmation = proxy.confirmTransaction(confirmationRequest);
        System.out.println("Confirmation: Response Code: " + confirmation.getResponseCode() + ", Transaction Id: " + confirmation.getTransactionConfirmationID());
    }
}
