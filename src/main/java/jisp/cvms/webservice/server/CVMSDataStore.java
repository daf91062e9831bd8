package jisp.cvms.webservice.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The data of DefaultCVMSServiceImpl: merchant logins, cash vouchers, open sessions and pending
 * transactions, kept in the plain text file that CVMSDataFile in CVMS.properties names. One record
 * a line, fields separated by '|':
 * <pre>
 * login|user name (the merchant type key)|password
 * voucher|account|password|merchant type key|ACTIVE, NOT_ACTIVATED or SUSPENDED|available|used|suspense|winning amount|serial id|redemption key|redemption password
 * session|session id|user name
 * pending|transaction id|1 credit, 2 debit, 3 redemption or 4 transfer|account|source account of a transfer|amount
 * sequence|last transaction number
 * </pre>
 * While the file does not exist, the seed CVMSSeedData.txt on the class path is read instead; the
 * first change writes the file.
 */
public class CVMSDataStore {

    public Map<String, String> logins = new HashMap<String, String>();
    public Map<String, Voucher> vouchers = new LinkedHashMap<String, Voucher>();
    public Map<String, String> sessions = new LinkedHashMap<String, String>();
    public Map<String, PendingTransaction> pending = new LinkedHashMap<String, PendingTransaction>();
    private long sequence = 0;
    private File dataFile;

    public CVMSDataStore() {
        Properties properties = new Properties();
        try {
            InputStream inputStream = getClass().getClassLoader().getResourceAsStream("CVMS.properties");
            if (inputStream != null) {
                properties.load(inputStream);
                inputStream.close();
            }
        } catch (Exception e) {
            System.out.println("Exception while reading CVMS.properties: " + e);
        }
        dataFile = new File(properties.getProperty("CVMSDataFile", "cvms-data.txt"));
    }

    /**
     * Reads the data file, or the seed while there is none.
     */
    public void load() {
        logins.clear();
        vouchers.clear();
        sessions.clear();
        pending.clear();
        sequence = 0;
        try {
            InputStream inputStream = dataFile.exists() ? new FileInputStream(dataFile)
                    : getClass().getClassLoader().getResourceAsStream("CVMSSeedData.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().length() > 0 && !line.startsWith("#")) {
                        addRecord(line.trim().split("\\|", -1));
                    }
                }
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unable to read CVMS data from " + dataFile.getAbsolutePath() + ": " + e, e);
        }
    }

    /**
     * Writes the whole data to a new file that then takes the data file's place, so that another
     * process never reads half a file.
     */
    public void save() {
        File tempFile = new File(dataFile.getAbsoluteFile().getParentFile(), dataFile.getName() + ".tmp");
        try {
            PrintWriter writer = new PrintWriter(tempFile, "UTF-8");
            try {
                for (Map.Entry<String, String> login : logins.entrySet()) {
                    writer.println("login|" + login.getKey() + "|" + login.getValue());
                }
                for (Voucher v : vouchers.values()) {
                    writer.println("voucher|" + v.accountNumber + "|" + v.password + "|" + v.merchantType + "|" + v.status
                            + "|" + v.availableAmount + "|" + v.usedAmount + "|" + v.suspenseAmount + "|" + v.winningAmount
                            + "|" + v.serialId + "|" + v.redemptionKey + "|" + v.redemptionPassword);
                }
                for (Map.Entry<String, String> session : sessions.entrySet()) {
                    writer.println("session|" + session.getKey() + "|" + session.getValue());
                }
                for (PendingTransaction p : pending.values()) {
                    writer.println("pending|" + p.id + "|" + p.type + "|" + p.accountNumber + "|"
                            + (p.sourceAccountNumber == null ? "" : p.sourceAccountNumber) + "|" + p.amount);
                }
                writer.println("sequence|" + sequence);
            } finally {
                writer.close();
            }
            Files.move(tempFile.toPath(), dataFile.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (Exception e) {
            throw new IllegalStateException("Unable to write CVMS data to " + dataFile.getAbsolutePath() + ": " + e, e);
        }
    }

    public Voucher getVoucher(String accountNumber) {
        return vouchers.get(accountNumber);
    }

    /**
     * The voucher with this serial id, or with this redemption key when serialId is null.
     */
    public Voucher findVoucher(String serialId, String redemptionKey) {
        for (Voucher voucher : vouchers.values()) {
            if (serialId != null ? serialId.equals(voucher.serialId) : voucher.redemptionKey.equals(redemptionKey)) {
                return voucher;
            }
        }
        return null;
    }

    /**
     * Records a pending transaction under a new id and saves the data.
     */
    public String addPending(int type, String accountNumber, String sourceAccountNumber, int amount) {
        PendingTransaction transaction = new PendingTransaction();
        transaction.id = "T" + (++sequence);
        transaction.type = type;
        transaction.accountNumber = accountNumber;
        transaction.sourceAccountNumber = sourceAccountNumber;
        transaction.amount = amount;
        pending.put(transaction.id, transaction);
        save();
        return transaction.id;
    }

    private void addRecord(String[] f) {
        if (f[0].equals("login")) {
            logins.put(f[1], f[2]);
        } else if (f[0].equals("voucher")) {
            Voucher v = new Voucher();
            v.accountNumber = f[1];
            v.password = f[2];
            v.merchantType = f[3];
            v.status = f[4];
            v.availableAmount = Integer.parseInt(f[5]);
            v.usedAmount = Integer.parseInt(f[6]);
            v.suspenseAmount = Integer.parseInt(f[7]);
            v.winningAmount = Integer.parseInt(f[8]);
            v.serialId = f[9];
            v.redemptionKey = f[10];
            v.redemptionPassword = f[11];
            vouchers.put(v.accountNumber, v);
        } else if (f[0].equals("session")) {
            sessions.put(f[1], f[2]);
        } else if (f[0].equals("pending")) {
            PendingTransaction p = new PendingTransaction();
            p.id = f[1];
            p.type = Integer.parseInt(f[2]);
            p.accountNumber = f[3];
            p.sourceAccountNumber = f[4].length() == 0 ? null : f[4];
            p.amount = Integer.parseInt(f[5]);
            pending.put(p.id, p);
        } else if (f[0].equals("sequence")) {
            sequence = Long.parseLong(f[1]);
        }
    }

    /**
     * A cash voucher. Its total is available + used + suspense.
     */
    public static class Voucher {
        public static final String ACTIVE = "ACTIVE";
        public static final String NOT_ACTIVATED = "NOT_ACTIVATED";
        public static final String SUSPENDED = "SUSPENDED";

        public String accountNumber;
        public String password;
        public String merchantType;
        public String status;
        public int availableAmount;
        public int usedAmount;
        public int suspenseAmount;
        public int winningAmount;
        public String serialId;
        public String redemptionKey;
        public String redemptionPassword;

        public int getTotalAmount() {
            return availableAmount + usedAmount + suspenseAmount;
        }

        /**
         * Moves the amount from available to suspense.
         */
        public void hold(int amount) {
            availableAmount -= amount;
            suspenseAmount += amount;
        }

        /**
         * Moves the amount from suspense back to available.
         */
        public void release(int amount) {
            suspenseAmount -= amount;
            availableAmount += amount;
        }
    }

    /**
     * A transaction waiting for confirmTransaction or revertTransaction. accountNumber is the
     * account that the answer named; for a transfer, the destination.
     */
    public static class PendingTransaction {
        public static final int CREDIT = 1;
        public static final int DEBIT = 2;
        public static final int REDEMPTION = 3;
        public static final int TRANSFER = 4;

        public String id;
        public int type;
        public String accountNumber;
        public String sourceAccountNumber;
        public int amount;
    }
}
