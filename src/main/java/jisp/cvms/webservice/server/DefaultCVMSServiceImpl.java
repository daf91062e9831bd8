/*
 * Implements ICVMSService on top of a CVMSDataStore. Each public method first reloads the store,
 * mostly through checkSession, then checks the session, the voucher and the request in a fixed
 * order, and returns the first failing response code or the result. Changes are made on the loaded
 * Voucher and PendingTransaction objects and written back by the store's save, either directly or
 * through addPending. doTransaction and transfer move amounts from available into suspense and
 * record a pending entry, which confirmTransaction or revertTransaction settles or releases and
 * then removes.
 */
package jisp.cvms.webservice.server;

import java.util.UUID;

import jisp.cvms.CVMSResponseCodes;
import jisp.cvms.webservice.AccountStatusRequestInfo;
import jisp.cvms.webservice.AuthenticationRequestInfo;
import jisp.cvms.webservice.BalanceTransferRequestInfo;
import jisp.cvms.webservice.CashVoucherResponseInfo;
import jisp.cvms.webservice.ChangePasswordRequestInfo;
import jisp.cvms.webservice.DefaultResponseInfo;
import jisp.cvms.webservice.ICVMSService;
import jisp.cvms.webservice.IvrsAuthenticationRequestInfo;
import jisp.cvms.webservice.IvrsBalanceTransferRequestInfo;
import jisp.cvms.webservice.IvrsCashVoucherResponseInfo;
import jisp.cvms.webservice.LoginResponseInfo;
import jisp.cvms.webservice.SessionInfo;
import jisp.cvms.webservice.TransactionConfirmationInfo;
import jisp.cvms.webservice.TransactionRequestInfo;
import jisp.cvms.webservice.TransactionResponseInfo;
import jisp.cvms.webservice.server.CVMSDataStore.PendingTransaction;
import jisp.cvms.webservice.server.CVMSDataStore.Voucher;

/**
 * The CVMS business logic behind CVMSServiceSoapBindingImpl. Every call reads the data file that
 * CVMS.properties names and writes it back after a change, so that all processes using the same
 * file share the vouchers, sessions and pending transactions. A transaction stays pending until
 * confirmTransaction or revertTransaction closes it.
 */
public class DefaultCVMSServiceImpl implements ICVMSService {

    /**
     * The store is reloaded at the start of every call, so whatever its maps hold from an earlier
     * call is replaced. Because the public methods are synchronized, the load, change and save of
     * one call never interleave with another call on this instance.
     */
    private CVMSDataStore m_store = new CVMSDataStore();

    public DefaultCVMSServiceImpl() {
    }

    /**
     * An unknown user and a wrong password give the same code, and a null password never matches.
     * On success a random UUID becomes the session id, is mapped to the user name and saved, so
     * other processes reading the same file accept it.
     */
    public synchronized LoginResponseInfo beginSession(String username, String password) {
        m_store.load();
        LoginResponseInfo response = new LoginResponseInfo();
        String storedPassword = m_store.logins.get(username);
        if (storedPassword == null || !storedPassword.equals(password)) {
            System.out.println("[beginSession] Login refused for " + username);
            response.setResponseCode(CVMSResponseCodes.RESPONSE_INVALID_PASSWORD);
            return response;
        }
        SessionInfo sessionInfo = new SessionInfo();
        sessionInfo.setSessionID(UUID.randomUUID().toString());
        m_store.sessions.put(sessionInfo.getSessionID(), username);
        m_store.save();
        response.setResponseCode(CVMSResponseCodes.RESPONSE_SUCCESS);
        response.setSessionInfo(sessionInfo);
        return response;
    }

    /**
     * A null session and an unknown id both answer invalid session, and the file is rewritten only
     * when a session was actually removed. Ending the same session twice therefore answers invalid
     * session the second time.
     */
    public synchronized int endSession(SessionInfo sessionInfo) {
        m_store.load();
        if (sessionInfo == null || m_store.sessions.remove(sessionInfo.getSessionID()) == null) {
            return CVMSResponseCodes.RESPONSE_INVALID_SESSION;
        }
        m_store.save();
        return CVMSResponseCodes.RESPONSE_SUCCESS;
    }

    /**
     * The voucher is looked up only after checkSession has loaded the store. checkVoucher then
     * reports a wrong password, a missing account or an inactive status. Nothing is saved.
     */
    public synchronized DefaultResponseInfo authenticate(String sessionId, AuthenticationRequestInfo request) {
        DefaultResponseInfo response = new DefaultResponseInfo();
        response.setResponseCode(checkSession(sessionId));
        if (response.getResponseCode() == CVMSResponseCodes.RESPONSE_SUCCESS) {
            response.setResponseCode(checkVoucher(m_store.getVoucher(request.getAccountNumber()), request.getPassword()));
        }
        return response;
    }

    /**
     * The voucher is fetched even when the session fails, but amounts are filled only for a
     * success code. A success from checkVoucher implies the voucher exists, so a null voucher is
     * never read.
     */
    public synchronized CashVoucherResponseInfo authenticateAndGetAccountStatus(String sessionId, AuthenticationRequestInfo request) {
        int responseCode = checkSession(sessionId);
        Voucher voucher = m_store.getVoucher(request.getAccountNumber());
        if (responseCode == CVMSResponseCodes.RESPONSE_SUCCESS) {
            responseCode = checkVoucher(voucher, request.getPassword());
        }
        return getCashVoucherResponse(responseCode, request.getAccountNumber(), voucher);
    }

    /**
     * Needs no password and no status check: a known session and an existing account are enough,
     * so a suspended or not activated voucher still reports its amounts.
     */
    public synchronized CashVoucherResponseInfo getAccountStatus(String sessionId, AccountStatusRequestInfo request) {
        int responseCode = checkSession(sessionId);
        Voucher voucher = m_store.getVoucher(request.getAccountNumber());
        if (responseCode == CVMSResponseCodes.RESPONSE_SUCCESS && voucher == null) {
            responseCode = CVMSResponseCodes.RESPONSE_ACCOUNT_NUMBER_NOT_EXIST;
        }
        return getCashVoucherResponse(responseCode, request.getAccountNumber(), voucher);
    }

    /**
     * Runs the same checks as authenticateAndGetAccountStatus, but the answer also carries the
     * winning amount and the merchant type key.
     */
    public synchronized IvrsCashVoucherResponseInfo authenticateAndGetWinningAmount(String sessionId, IvrsAuthenticationRequestInfo request) {
        int responseCode = checkSession(sessionId);
        Voucher voucher = m_store.getVoucher(request.getAccountNumber());
        if (responseCode == CVMSResponseCodes.RESPONSE_SUCCESS) {
            responseCode = checkVoucher(voucher, request.getPassword());
        }
        return getIvrsCashVoucherResponse(responseCode, request.getAccountNumber(), voucher);
    }

    /**
     * Finds the voucher by serial id without any password, and a missing voucher answers account
     * not exist. The account number is passed as null and is filled from the found voucher only on
     * success.
     */
    public synchronized IvrsCashVoucherResponseInfo authenticateSerialId(String sessionId, IvrsAuthenticationRequestInfo request) {
        int responseCode = checkSession(sessionId);
        Voucher voucher = null;
        if (responseCode == CVMSResponseCodes.RESPONSE_SUCCESS) {
            voucher = m_store.findVoucher(request.getSerialId(), null);
            responseCode = getStatusCode(voucher);
        }
        return getIvrsCashVoucherResponse(responseCode, null, voucher);
    }

    public synchronized IvrsCashVoucherResponseInfo authenticateRedemptionKey(String sessionId, IvrsAuthenticationRequestInfo request) {
        int responseCode = checkSession(sessionId);
        Voucher voucher = null;
        if (responseCode == CVMSResponseCodes.RESPONSE_SUCCESS) {
            voucher = m_store.findVoucher(null, request.getRedemptionKey());
            // A wrong redemption password is reported before the voucher's status, so a suspended
            // voucher with a wrong password answers invalid password. An unknown key falls through
            // to getStatusCode(null) and answers account not exist.
            if (voucher != null && !voucher.redemptionPassword.equals(request.getRedemptionPassword())) {
                responseCode = CVMSResponseCodes.RESPONSE_INVALID_PASSWORD;
            } else {
                responseCode = getStatusCode(voucher);
            }
        }
        return getIvrsCashVoucherResponse(responseCode, null, voucher);
    }

    /**
     * The old password must pass checkVoucher before the new one is examined. The response sets
     * only the code and account number and leaves the transaction id null.
     */
    public synchronized TransactionConfirmationInfo changePassword(String sessionId, ChangePasswordRequestInfo request) {
        TransactionConfirmationInfo response = new TransactionConfirmationInfo();
        response.setAccountNumber(request.getAccountNumber());
        response.setResponseCode(checkSession(sessionId));
        if (response.getResponseCode() != CVMSResponseCodes.RESPONSE_SUCCESS) {
            return response;
        }
        Voucher voucher = m_store.getVoucher(request.getAccountNumber());
        response.setResponseCode(checkVoucher(voucher, request.getOldPassword()));
        if (response.getResponseCode() == CVMSResponseCodes.RESPONSE_SUCCESS) {
            if (request.getNewPassword() == null || request.getNewPassword().length() == 0) {
                response.setResponseCode(CVMSResponseCodes.RESPONSE_INVALID_PASSWORD_LENGTH);
            } else {
                // Changing the field on the loaded voucher is enough, because save writes the
                // whole store back.
                voucher.password = request.getNewPassword();
                m_store.save();
            }
        }
        return response;
    }

    /**
     * Checks run in this order and the first failure wins: type 1 to 3, amount above zero, voucher
     * existing and not inactive, merchant type equal to the voucher's, and enough available amount
     * for a debit or redemption. A redemption short of funds answers its own code instead of
     * insufficient balance.
     */
    public synchronized TransactionConfirmationInfo doTransaction(String sessionId, TransactionRequestInfo request) {
        TransactionConfirmationInfo response = new TransactionConfirmationInfo();
        response.setAccountNumber(request.getAccountNumber());
        response.setResponseCode(checkSession(sessionId));
        if (response.getResponseCode() != CVMSResponseCodes.RESPONSE_SUCCESS) {
            return response;
        }
        int type = request.getTransactionType();
        int amount = request.getTransactionAmount();
        Voucher voucher = m_store.getVoucher(request.getAccountNumber());
        int responseCode;
        if (type != PendingTransaction.CREDIT && type != PendingTransaction.DEBIT && type != PendingTransaction.REDEMPTION) {
            responseCode = CVMSResponseCodes.RESPONSE_INVALID_TRANSACTION_TYPE;
        } else if (amount <= 0) {
            responseCode = CVMSResponseCodes.RESPONSE_INVALID_TRANSACTION_AMOUNT;
        } else if (getStatusCode(voucher) != CVMSResponseCodes.RESPONSE_SUCCESS) {
            responseCode = getStatusCode(voucher);
        } else if (!voucher.merchantType.equals(request.getMerchantType())) {
            responseCode = CVMSResponseCodes.RESPONSE_INVALID_MERCHANT_TYPE;
        } else if (type == PendingTransaction.DEBIT && amount > voucher.availableAmount) {
            responseCode = CVMSResponseCodes.RESPONSE_INSUFFICIENT_BALANCE;
        } else if (type == PendingTransaction.REDEMPTION && amount > voucher.availableAmount) {
            responseCode = CVMSResponseCodes.NOT_ENOUGH_AMOUNT_FOR_REDEMPTION_IN_CARD;
        } else {
            // A debit or redemption holds its amount at once: available 100 with a debit of 30
            // becomes available 70 and suspense 30. A credit changes nothing until
            // confirmTransaction adds it.
            if (type != PendingTransaction.CREDIT) {
                voucher.hold(amount);
            }
            // hold must come before addPending, because addPending's save writes the changed
            // voucher together with the new entry. The returned id is what the caller passes back
            // to confirm or revert.
            response.setTransactionConfirmationID(m_store.addPending(type, voucher.accountNumber, null, amount));
            responseCode = CVMSResponseCodes.RESPONSE_SUCCESS;
        }
        response.setResponseCode(responseCode);
        return response;
    }

    /**
     * The request's new account number and password name the source, and its account number names
     * the destination. The amount is narrowed to int before transfer applies its rules.
     */
    public synchronized TransactionConfirmationInfo transferBalance(String sessionId, BalanceTransferRequestInfo request) {
        return transfer(sessionId, request.getNewAccountNumber(), request.getNewAccountPassword(), request.getAccountNumber(), null,
                request.getMerchantType(), (int) request.getAmount());
    }

    /**
     * Passes an amount of 0, so transfer moves the source's whole available amount, and the
     * destination is found by serial id instead of account number.
     */
    public synchronized TransactionConfirmationInfo transferBalanceIvrs(String sessionId, IvrsBalanceTransferRequestInfo request) {
        return transfer(sessionId, request.getNewAccountNumber(), request.getNewAccountPassword(), null, request.getSerialId(),
                request.getMerchantType(), 0);
    }

    /**
     * Settles the held or credited amount; see closeTransaction.
     */
    public synchronized TransactionResponseInfo confirmTransaction(String sessionId, TransactionConfirmationInfo request) {
        return closeTransaction(sessionId, request, true);
    }

    /**
     * Returns a held amount to available, or drops a credit; see closeTransaction.
     */
    public synchronized TransactionResponseInfo revertTransaction(String sessionId, TransactionConfirmationInfo request) {
        return closeTransaction(sessionId, request, false);
    }

    /**
     * Loads the data and answers 0 for a known session, else -2.
     */
    private int checkSession(String sessionId) {
        // This reload is what lets every caller read current vouchers and pending entries
        // afterwards. It happens even when the session is then refused, and a file that cannot be
        // read makes load throw IllegalStateException.
        m_store.load();
        if (sessionId == null || !m_store.sessions.containsKey(sessionId)) {
            return CVMSResponseCodes.RESPONSE_INVALID_SESSION;
        }
        return CVMSResponseCodes.RESPONSE_SUCCESS;
    }

    /**
     * The voucher must exist, match the password and be active.
     */
    private int checkVoucher(Voucher voucher, String password) {
        // The password is checked only for an existing voucher, so a null voucher falls through to
        // getStatusCode and answers account not exist rather than invalid password.
        if (voucher != null && !voucher.password.equals(password)) {
            return CVMSResponseCodes.RESPONSE_INVALID_PASSWORD;
        }
        return getStatusCode(voucher);
    }

    /**
     * -112 for no voucher, -114 or -134 for one that is not active, else 0.
     */
    private int getStatusCode(Voucher voucher) {
        if (voucher == null) {
            return CVMSResponseCodes.RESPONSE_ACCOUNT_NUMBER_NOT_EXIST;
        }
        // Any status other than these two counts as success here, while transfer demands exactly
        // ACTIVE.
        if (Voucher.NOT_ACTIVATED.equals(voucher.status)) {
            return CVMSResponseCodes.RESPONSE_CASH_VOUCHER_NOT_ACTIVATED;
        }
        if (Voucher.SUSPENDED.equals(voucher.status)) {
            return CVMSResponseCodes.CASH_VOUCHER_SUSPENDED;
        }
        return CVMSResponseCodes.RESPONSE_SUCCESS;
    }

    /**
     * Holds the amount in the source's suspense until the transfer is confirmed or reverted. The
     * destination is found by its serial id when one is given, else by its account number. An
     * amount of 0 or less takes all that the source has available.
     */
    private TransactionConfirmationInfo transfer(String sessionId, String sourceAccount, String sourcePassword,
            String destinationAccount, String destinationSerialId, String merchantType, int amount) {
        // The response first names the destination account the caller gave, which is null on the
        // serial id path, and takes the found destination's account only on success.
        TransactionConfirmationInfo response = new TransactionConfirmationInfo();
        response.setAccountNumber(destinationAccount);
        response.setResponseCode(checkSession(sessionId));
        if (response.getResponseCode() != CVMSResponseCodes.RESPONSE_SUCCESS) {
            return response;
        }
        Voucher source = m_store.getVoucher(sourceAccount);
        Voucher destination = destinationSerialId != null ? m_store.findVoucher(destinationSerialId, null) : m_store.getVoucher(destinationAccount);
        // For example, a source with 40 available and amount 0 moves 40. With 0 available the
        // amount stays 0, and the balance check below answers invalid source balance before any
        // amount comparison.
        if (amount <= 0 && source != null) {
            amount = source.availableAmount;
        }
        int responseCode;
        if (source == null) {
            responseCode = CVMSResponseCodes.RESPONSE_SOURCE_ACCOUNT_NUMBER_NOT_EXIST;
        } else if (destination == null) {
            responseCode = CVMSResponseCodes.RESPONSE_DESTINATION_ACCOUNT_NUMBER_NOT_EXIST;
        } else if (!source.password.equals(sourcePassword)) {
            responseCode = CVMSResponseCodes.RESPONSE_INVALID_PASSWORD;
        } else if (!Voucher.ACTIVE.equals(source.status)) {
            responseCode = CVMSResponseCodes.RESPONSE_SOURCE_VOUCHER_NOT_ACTIVATED;
        } else if (!Voucher.ACTIVE.equals(destination.status)) {
            responseCode = CVMSResponseCodes.RESPONSE_DESTINATION_VOUCHER_NOT_ACTIVATED;
        } else if (!source.merchantType.equals(merchantType) || !destination.merchantType.equals(merchantType)) {
            responseCode = CVMSResponseCodes.RESPONSE_INVALID_MERCHANT_TYPE;
        } else if (source.availableAmount <= 0) {
            responseCode = CVMSResponseCodes.RESPONSE_INVALID_SOURCE_ACCOUNT_BALANCE;
        } else if (amount > source.availableAmount) {
            responseCode = CVMSResponseCodes.RESPONSE_INSUFFICIENT_BALANCE;
        } else {
            // The amount stays in the source's suspense, and the destination gains nothing until
            // confirmTransaction. The entry is recorded under the destination account, so confirm
            // and revert must name the destination.
            source.hold(amount);
            response.setAccountNumber(destination.accountNumber);
            response.setTransactionConfirmationID(m_store.addPending(PendingTransaction.TRANSFER,
                    destination.accountNumber, source.accountNumber, amount));
            responseCode = CVMSResponseCodes.RESPONSE_SUCCESS;
        }
        response.setResponseCode(responseCode);
        return response;
    }

    /**
     * Confirms or reverts a pending transaction and closes it.
     */
    private TransactionResponseInfo closeTransaction(String sessionId, TransactionConfirmationInfo request, boolean confirm) {
        TransactionResponseInfo response = new TransactionResponseInfo();
        response.setTransactionConfirmationID(request.getTransactionConfirmationID());
        response.setResponseCode(checkSession(sessionId));
        if (response.getResponseCode() != CVMSResponseCodes.RESPONSE_SUCCESS) {
            return response;
        }
        // An id that was already confirmed or reverted has been removed, so a second close answers
        // invalid reference id.
        PendingTransaction pending = m_store.pending.get(request.getTransactionConfirmationID());
        if (pending == null) {
            response.setResponseCode(CVMSResponseCodes.RESPONSE_INVALID_REFERENCE_TRANSACTION_ID);
            return response;
        }
        // For a transfer, the account given here must be the destination.
        if (!pending.accountNumber.equals(request.getAccountNumber())) {
            response.setResponseCode(CVMSResponseCodes.RESPONSE_INVALID_ACCOUNT_NUMBER);
            return response;
        }
        Voucher account = m_store.getVoucher(pending.accountNumber);
        // For a transfer the held money sits in the source, so it is released or settled there.
        // For every other type, holder and account are the same voucher.
        Voucher holder = pending.type == PendingTransaction.TRANSFER ? m_store.getVoucher(pending.sourceAccountNumber) : account;
        // A credit held nothing: confirming adds it to available, so available 100 with a credit
        // of 50 becomes 150, and reverting changes no amount.
        if (pending.type == PendingTransaction.CREDIT) {
            if (confirm) {
                account.availableAmount += pending.amount;
            }
        } else if (!confirm) {
            // A revert returns the held amount, so a debit of 30 on 100 goes from available 70 and
            // suspense 30 back to available 100 and suspense 0.
            holder.release(pending.amount);
        } else {
            // A confirm drops the held amount from suspense. A transfer adds it to the
            // destination's available amount. A debit or redemption moves it to used, so the total
            // stays the same: suspense 30 and used 0 become suspense 0 and used 30.
            holder.suspenseAmount -= pending.amount;
            if (pending.type == PendingTransaction.TRANSFER) {
                account.availableAmount += pending.amount;
            } else {
                account.usedAmount += pending.amount;
            }
        }
        // Removing the entry and saving within the same call closes it for every process that
        // shares the file.
        m_store.pending.remove(pending.id);
        m_store.save();
        return response;
    }

    /**
     * Amounts are set only for a success code and are left unset otherwise. deductSuspenseAmount
     * is true whenever some amount is held.
     */
    private CashVoucherResponseInfo getCashVoucherResponse(int responseCode, String accountNumber, Voucher voucher) {
        CashVoucherResponseInfo response = new CashVoucherResponseInfo();
        response.setResponseCode(responseCode);
        response.setAccountNumber(accountNumber);
        if (responseCode == CVMSResponseCodes.RESPONSE_SUCCESS) {
            response.setAvailableAmount(voucher.availableAmount);
            response.setUsedAmount(voucher.usedAmount);
            response.setSuspenseAmount(voucher.suspenseAmount);
            response.setTotalAmount(voucher.getTotalAmount());
            response.setDeductSuspenseAmount(voucher.suspenseAmount > 0);
        }
        return response;
    }

    /**
     * The account number given, null for serial id and redemption key lookups, is replaced by the
     * voucher's own on success, so those callers learn which account matched.
     */
    private IvrsCashVoucherResponseInfo getIvrsCashVoucherResponse(int responseCode, String accountNumber, Voucher voucher) {
        IvrsCashVoucherResponseInfo response = new IvrsCashVoucherResponseInfo();
        response.setResponseCode(responseCode);
        response.setAccountNumber(accountNumber);
        if (responseCode == CVMSResponseCodes.RESPONSE_SUCCESS) {
            response.setAccountNumber(voucher.accountNumber);
            response.setAvailableAmount(voucher.availableAmount);
            response.setUsedAmount(voucher.usedAmount);
            response.setSuspenseAmount(voucher.suspenseAmount);
            response.setTotalAmount(voucher.getTotalAmount());
            response.setDeductSuspenseAmount(voucher.suspenseAmount > 0);
            response.setWinningAmount(voucher.winningAmount);
            response.setMerchantTypeKey(voucher.merchantType);
        }
        return response;
    }
}
