/*
 * Creates, drops, opens and checks the SQLite schema for one of two databases: a rates database
 * with the tables Rates and Exchanges, and the WorkManager database with WorkSpec and the tables
 * that reference it. Each constructor sets databaseKind and database together, and every method
 * switches on that kind and casts database back to the matching concrete class. Method a hands
 * CREATE statements and a room_master_table row to db.u, b hands over DROP statements, and h and i
 * walk the database's callback list g. Method k builds the expected description of each table,
 * compares it with the value e_2.a returns for the open db, and stops at the first table that
 * differs, so its column maps must stay in step with the DDL in a.
 */
package app.database.schema;

import W0.q_2;
import W0.r_2;
import W0.s_2;

import Y0.a_2;
import Y0.b_2;
import Y0.d_2;
import Y0.e_2;

import androidx.work.impl.WorkDatabase_Impl;

import b1.c_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import x2.p3_2;

// Room open-helper delegate shared by the rates database and the WorkManager database.
public final class SchemaCallback extends P2.d_2 {

    // 0 = RatesDatabase, 1 = WorkDatabase.
    public final int databaseKind;

    /**
     * Holds either a RatesDatabase_Impl or a WorkDatabase_Impl. The switches in b, h and i cast it
     * back to the class that databaseKind names, so the kind and the object must always agree.
     * Both fields are final and are only set together in the two constructors, which keeps that
     * pairing fixed for the life of the instance.
     */
    public final r_2 database;

    // RatesDatabase_Impl
    public SchemaCallback(final xyz.pellazo.exploratu.currencies.data.RatesDatabase_Impl database) {
        // The rates constructor passes 6 to the parent and the WorkManager constructor passes 12.
        // Neither value is read anywhere else in this class.
        super(6);
        // Kind 0 sends every switch below into its case 0 branch. Kind 0 is only ever set here,
        // next to a RatesDatabase_Impl, so the casts in those branches match the stored object.
        this.databaseKind = 0;
        // The instance is stored under the wider type r_2. Later code reaches its fields a and g
        // only through a cast to the concrete class.
        this.database = database;
    }

    // WorkDatabase_Impl
    public SchemaCallback(final androidx.work.impl.WorkDatabase_Impl database) {
        // This constructor differs from the rates one only in the value passed up, the kind and
        // the class of the stored database.
        super(12);
        // Any kind other than 0 falls to the default branch of each switch, and 1 is the only
        // other value any constructor sets. The default branches therefore always see a
        // WorkDatabase_Impl.
        this.databaseKind = 1;
        // The WorkDatabase_Impl stored here is cast back in the default branches of b, h and i,
        // and k relies on the same kind choice.
        this.database = database;
    }

    /**
     * Used only by k for kind 0. It builds the expected Rates description and compares it with the
     * value e_2.a returns for "Rates". On a match it does the same for Exchanges. It returns s_2
     * with false and a message at the first mismatch, or s_2 with true and null when both tables
     * match, and it never changes the database.
     */
    private s_2 validateRatesSchema(final c_2 db) {
        // The capacity matches the entry count exactly: date and table_id plus 148 currency
        // columns make 150. HashMap rounds 150 up to a 256-slot table with a resize threshold of
        // 192, so no rehash happens while the map fills.
        final HashMap<String, a_2> columns = new HashMap<>(150);
        // The third argument is false because date has no NOT NULL in the Rates DDL in a, and the
        // fourth is 1 because PRIMARY KEY(`date`) makes it the first and only key column. Changing
        // either value without changing the DDL makes k report a mismatch.
        columns.put("date", new a_2("date", "INTEGER", false, 1, null, 1));
        // In Rates, table_id is an ordinary nullable column with 0 as its fourth argument, because
        // the key here is date. In Exchanges it is the key column instead.
        columns.put("table_id", new a_2("table_id", "INTEGER", false, 0, null, 1));
        // Each currency column is REAL, nullable and outside the key, matching `AUD` REAL with no
        // constraint in the Rates DDL. Adding or removing a currency means changing this map, the
        // Exchanges map below, and both CREATE statements in a. A column present in only one place
        // makes the comparison fail.
        columns.put("AUD", new a_2("AUD", "REAL", false, 0, null, 1));
        columns.put("BGN", new a_2("BGN", "REAL", false, 0, null, 1));
        columns.put("BRL", new a_2("BRL", "REAL", false, 0, null, 1));
        columns.put("CAD", new a_2("CAD", "REAL", false, 0, null, 1));
        columns.put("CHF", new a_2("CHF", "REAL", false, 0, null, 1));
        columns.put("CNY", new a_2("CNY", "REAL", false, 0, null, 1));
        columns.put("CZK", new a_2("CZK", "REAL", false, 0, null, 1));
        columns.put("DKK", new a_2("DKK", "REAL", false, 0, null, 1));
        columns.put("EUR", new a_2("EUR", "REAL", false, 0, null, 1));
        columns.put("GBP", new a_2("GBP", "REAL", false, 0, null, 1));
        columns.put("HKD", new a_2("HKD", "REAL", false, 0, null, 1));
        columns.put("HRK", new a_2("HRK", "REAL", false, 0, null, 1));
        columns.put("HUF", new a_2("HUF", "REAL", false, 0, null, 1));
        columns.put("IDR", new a_2("IDR", "REAL", false, 0, null, 1));
        columns.put("ILS", new a_2("ILS", "REAL", false, 0, null, 1));
        columns.put("INR", new a_2("INR", "REAL", false, 0, null, 1));
        columns.put("ISK", new a_2("ISK", "REAL", false, 0, null, 1));
        columns.put("JPY", new a_2("JPY", "REAL", false, 0, null, 1));
        columns.put("KRW", new a_2("KRW", "REAL", false, 0, null, 1));
        columns.put("MXN", new a_2("MXN", "REAL", false, 0, null, 1));
        columns.put("MYR", new a_2("MYR", "REAL", false, 0, null, 1));
        columns.put("NOK", new a_2("NOK", "REAL", false, 0, null, 1));
        columns.put("NZD", new a_2("NZD", "REAL", false, 0, null, 1));
        columns.put("PHP", new a_2("PHP", "REAL", false, 0, null, 1));
        columns.put("PLN", new a_2("PLN", "REAL", false, 0, null, 1));
        columns.put("RON", new a_2("RON", "REAL", false, 0, null, 1));
        columns.put("RUB", new a_2("RUB", "REAL", false, 0, null, 1));
        columns.put("SEK", new a_2("SEK", "REAL", false, 0, null, 1));
        columns.put("SGD", new a_2("SGD", "REAL", false, 0, null, 1));
        columns.put("THB", new a_2("THB", "REAL", false, 0, null, 1));
        columns.put("TRY", new a_2("TRY", "REAL", false, 0, null, 1));
        columns.put("USD", new a_2("USD", "REAL", false, 0, null, 1));
        columns.put("ZAR", new a_2("ZAR", "REAL", false, 0, null, 1));
        // The second group of codes follows the same pattern. The DDL in a lists the columns in
        // this same order.
        columns.put("AED", new a_2("AED", "REAL", false, 0, null, 1));
        columns.put("AFN", new a_2("AFN", "REAL", false, 0, null, 1));
        columns.put("ALL", new a_2("ALL", "REAL", false, 0, null, 1));
        columns.put("AMD", new a_2("AMD", "REAL", false, 0, null, 1));
        columns.put("ANG", new a_2("ANG", "REAL", false, 0, null, 1));
        columns.put("AOA", new a_2("AOA", "REAL", false, 0, null, 1));
        columns.put("ARS", new a_2("ARS", "REAL", false, 0, null, 1));
        columns.put("AWG", new a_2("AWG", "REAL", false, 0, null, 1));
        columns.put("AZN", new a_2("AZN", "REAL", false, 0, null, 1));
        columns.put("BAM", new a_2("BAM", "REAL", false, 0, null, 1));
        columns.put("BBD", new a_2("BBD", "REAL", false, 0, null, 1));
        columns.put("BDT", new a_2("BDT", "REAL", false, 0, null, 1));
        columns.put("BHD", new a_2("BHD", "REAL", false, 0, null, 1));
        columns.put("BIF", new a_2("BIF", "REAL", false, 0, null, 1));
        columns.put("BMD", new a_2("BMD", "REAL", false, 0, null, 1));
        columns.put("BOB", new a_2("BOB", "REAL", false, 0, null, 1));
        columns.put("BSD", new a_2("BSD", "REAL", false, 0, null, 1));
        columns.put("BTN", new a_2("BTN", "REAL", false, 0, null, 1));
        columns.put("BWP", new a_2("BWP", "REAL", false, 0, null, 1));
        columns.put("BYN", new a_2("BYN", "REAL", false, 0, null, 1));
        columns.put("BZD", new a_2("BZD", "REAL", false, 0, null, 1));
        columns.put("CDF", new a_2("CDF", "REAL", false, 0, null, 1));
        columns.put("CLP", new a_2("CLP", "REAL", false, 0, null, 1));
        columns.put("COP", new a_2("COP", "REAL", false, 0, null, 1));
        columns.put("CRC", new a_2("CRC", "REAL", false, 0, null, 1));
        columns.put("CUP", new a_2("CUP", "REAL", false, 0, null, 1));
        columns.put("CVE", new a_2("CVE", "REAL", false, 0, null, 1));
        columns.put("DOP", new a_2("DOP", "REAL", false, 0, null, 1));
        columns.put("DZD", new a_2("DZD", "REAL", false, 0, null, 1));
        columns.put("EGP", new a_2("EGP", "REAL", false, 0, null, 1));
        columns.put("ERN", new a_2("ERN", "REAL", false, 0, null, 1));
        columns.put("ETB", new a_2("ETB", "REAL", false, 0, null, 1));
        columns.put("FJD", new a_2("FJD", "REAL", false, 0, null, 1));
        columns.put("FKP", new a_2("FKP", "REAL", false, 0, null, 1));
        columns.put("GEL", new a_2("GEL", "REAL", false, 0, null, 1));
        columns.put("GHS", new a_2("GHS", "REAL", false, 0, null, 1));
        columns.put("GMD", new a_2("GMD", "REAL", false, 0, null, 1));
        columns.put("GNF", new a_2("GNF", "REAL", false, 0, null, 1));
        columns.put("GTQ", new a_2("GTQ", "REAL", false, 0, null, 1));
        columns.put("GYD", new a_2("GYD", "REAL", false, 0, null, 1));
        columns.put("HNL", new a_2("HNL", "REAL", false, 0, null, 1));
        columns.put("HTG", new a_2("HTG", "REAL", false, 0, null, 1));
        columns.put("IQD", new a_2("IQD", "REAL", false, 0, null, 1));
        columns.put("IRR", new a_2("IRR", "REAL", false, 0, null, 1));
        columns.put("JMD", new a_2("JMD", "REAL", false, 0, null, 1));
        columns.put("JOD", new a_2("JOD", "REAL", false, 0, null, 1));
        columns.put("KES", new a_2("KES", "REAL", false, 0, null, 1));
        columns.put("KGS", new a_2("KGS", "REAL", false, 0, null, 1));
        columns.put("KHR", new a_2("KHR", "REAL", false, 0, null, 1));
        columns.put("KMF", new a_2("KMF", "REAL", false, 0, null, 1));
        columns.put("KPW", new a_2("KPW", "REAL", false, 0, null, 1));
        columns.put("KWD", new a_2("KWD", "REAL", false, 0, null, 1));
        columns.put("KYD", new a_2("KYD", "REAL", false, 0, null, 1));
        columns.put("KZT", new a_2("KZT", "REAL", false, 0, null, 1));
        columns.put("LAK", new a_2("LAK", "REAL", false, 0, null, 1));
        columns.put("LBP", new a_2("LBP", "REAL", false, 0, null, 1));
        columns.put("LKR", new a_2("LKR", "REAL", false, 0, null, 1));
        columns.put("LRD", new a_2("LRD", "REAL", false, 0, null, 1));
        columns.put("LSL", new a_2("LSL", "REAL", false, 0, null, 1));
        columns.put("LYD", new a_2("LYD", "REAL", false, 0, null, 1));
        columns.put("MAD", new a_2("MAD", "REAL", false, 0, null, 1));
        columns.put("MDL", new a_2("MDL", "REAL", false, 0, null, 1));
        columns.put("MGA", new a_2("MGA", "REAL", false, 0, null, 1));
        columns.put("MKD", new a_2("MKD", "REAL", false, 0, null, 1));
        columns.put("MMK", new a_2("MMK", "REAL", false, 0, null, 1));
        columns.put("MNT", new a_2("MNT", "REAL", false, 0, null, 1));
        columns.put("MOP", new a_2("MOP", "REAL", false, 0, null, 1));
        columns.put("MUR", new a_2("MUR", "REAL", false, 0, null, 1));
        columns.put("MVR", new a_2("MVR", "REAL", false, 0, null, 1));
        columns.put("MWK", new a_2("MWK", "REAL", false, 0, null, 1));
        columns.put("MZN", new a_2("MZN", "REAL", false, 0, null, 1));
        columns.put("NAD", new a_2("NAD", "REAL", false, 0, null, 1));
        columns.put("NGN", new a_2("NGN", "REAL", false, 0, null, 1));
        columns.put("NIO", new a_2("NIO", "REAL", false, 0, null, 1));
        columns.put("NPR", new a_2("NPR", "REAL", false, 0, null, 1));
        columns.put("OMR", new a_2("OMR", "REAL", false, 0, null, 1));
        columns.put("PAB", new a_2("PAB", "REAL", false, 0, null, 1));
        columns.put("PEN", new a_2("PEN", "REAL", false, 0, null, 1));
        columns.put("PGK", new a_2("PGK", "REAL", false, 0, null, 1));
        columns.put("PKR", new a_2("PKR", "REAL", false, 0, null, 1));
        columns.put("PYG", new a_2("PYG", "REAL", false, 0, null, 1));
        columns.put("QAR", new a_2("QAR", "REAL", false, 0, null, 1));
        columns.put("RSD", new a_2("RSD", "REAL", false, 0, null, 1));
        columns.put("RWF", new a_2("RWF", "REAL", false, 0, null, 1));
        columns.put("SAR", new a_2("SAR", "REAL", false, 0, null, 1));
        columns.put("SBD", new a_2("SBD", "REAL", false, 0, null, 1));
        columns.put("SCR", new a_2("SCR", "REAL", false, 0, null, 1));
        columns.put("SDG", new a_2("SDG", "REAL", false, 0, null, 1));
        columns.put("SHP", new a_2("SHP", "REAL", false, 0, null, 1));
        columns.put("SLL", new a_2("SLL", "REAL", false, 0, null, 1));
        columns.put("SOS", new a_2("SOS", "REAL", false, 0, null, 1));
        columns.put("SRD", new a_2("SRD", "REAL", false, 0, null, 1));
        columns.put("SYP", new a_2("SYP", "REAL", false, 0, null, 1));
        columns.put("SZL", new a_2("SZL", "REAL", false, 0, null, 1));
        columns.put("TJS", new a_2("TJS", "REAL", false, 0, null, 1));
        columns.put("TMT", new a_2("TMT", "REAL", false, 0, null, 1));
        columns.put("TND", new a_2("TND", "REAL", false, 0, null, 1));
        columns.put("TOP", new a_2("TOP", "REAL", false, 0, null, 1));
        columns.put("TTD", new a_2("TTD", "REAL", false, 0, null, 1));
        columns.put("TWD", new a_2("TWD", "REAL", false, 0, null, 1));
        columns.put("TZS", new a_2("TZS", "REAL", false, 0, null, 1));
        columns.put("UAH", new a_2("UAH", "REAL", false, 0, null, 1));
        columns.put("UGX", new a_2("UGX", "REAL", false, 0, null, 1));
        columns.put("UYU", new a_2("UYU", "REAL", false, 0, null, 1));
        columns.put("UZS", new a_2("UZS", "REAL", false, 0, null, 1));
        columns.put("VND", new a_2("VND", "REAL", false, 0, null, 1));
        columns.put("VUV", new a_2("VUV", "REAL", false, 0, null, 1));
        columns.put("WST", new a_2("WST", "REAL", false, 0, null, 1));
        columns.put("XAF", new a_2("XAF", "REAL", false, 0, null, 1));
        columns.put("XCD", new a_2("XCD", "REAL", false, 0, null, 1));
        columns.put("XOF", new a_2("XOF", "REAL", false, 0, null, 1));
        columns.put("XPF", new a_2("XPF", "REAL", false, 0, null, 1));
        columns.put("YER", new a_2("YER", "REAL", false, 0, null, 1));
        columns.put("ZMW", new a_2("ZMW", "REAL", false, 0, null, 1));
        // This is the last of 148 currency entries. Together with date and table_id it gives the
        // 150 used for the capacity above.
        columns.put("ZWL", new a_2("ZWL", "REAL", false, 0, null, 1));
        // Empty on purpose: the Rates DDL declares no FOREIGN KEY clause. Any entry here would
        // fail to match the found table.
        final HashSet<b_2> foreignKeys = new HashSet<>(0);
        // Empty because a creates no index on Rates. The comparison with the found table only
        // succeeds while no index is added on either side.
        final HashSet<d_2> indices = new HashSet<>(0);
        // "Rates" is both the table name given to e_2.a on the next line and the name used in the
        // CREATE statement in a.
        final e_2 expectedRates = new e_2("Rates", columns, foreignKeys, indices);
        // The found description is read from the db passed to k, under the same table name.
        final e_2 persistedRates = e_2.a(db, "Rates");
        // Returns at the first difference, so a broken Rates table means Exchanges is never
        // examined in this call.
        if (!expectedRates.equals(persistedRates)) {
            // The message names the table and its model class, then prints the expected and found
            // descriptions on their own lines.
            return new s_2(false, "Rates(xyz.pellazo.exploratu.currencies.data.models.Rates).\n Expected:\n" + expectedRates + "\n Found:\n" + persistedRates);
        }
        // 149 is one fewer than Rates: Exchanges has no date column, so table_id plus 148
        // currencies make 149. This map also fits a 256-slot table without rehashing.
        final HashMap<String, a_2> columns2 = new HashMap<>(149);
        // True with key position 1 matches `table_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        // Here table_id is the single key column, unlike in Rates.
        columns2.put("table_id", new a_2("table_id", "INTEGER", true, 1, null, 1));
        // Every currency column here passes true, while Rates passes false. This follows the NOT
        // NULL that the Exchanges DDL adds to each column and the Rates DDL leaves out.
        columns2.put("AUD", new a_2("AUD", "REAL", true, 0, null, 1));
        columns2.put("BGN", new a_2("BGN", "REAL", true, 0, null, 1));
        columns2.put("BRL", new a_2("BRL", "REAL", true, 0, null, 1));
        columns2.put("CAD", new a_2("CAD", "REAL", true, 0, null, 1));
        columns2.put("CHF", new a_2("CHF", "REAL", true, 0, null, 1));
        columns2.put("CNY", new a_2("CNY", "REAL", true, 0, null, 1));
        columns2.put("CZK", new a_2("CZK", "REAL", true, 0, null, 1));
        columns2.put("DKK", new a_2("DKK", "REAL", true, 0, null, 1));
        columns2.put("EUR", new a_2("EUR", "REAL", true, 0, null, 1));
        columns2.put("GBP", new a_2("GBP", "REAL", true, 0, null, 1));
        columns2.put("HKD", new a_2("HKD", "REAL", true, 0, null, 1));
        columns2.put("HRK", new a_2("HRK", "REAL", true, 0, null, 1));
        columns2.put("HUF", new a_2("HUF", "REAL", true, 0, null, 1));
        columns2.put("IDR", new a_2("IDR", "REAL", true, 0, null, 1));
        columns2.put("ILS", new a_2("ILS", "REAL", true, 0, null, 1));
        columns2.put("INR", new a_2("INR", "REAL", true, 0, null, 1));
        columns2.put("ISK", new a_2("ISK", "REAL", true, 0, null, 1));
        columns2.put("JPY", new a_2("JPY", "REAL", true, 0, null, 1));
        columns2.put("KRW", new a_2("KRW", "REAL", true, 0, null, 1));
        columns2.put("MXN", new a_2("MXN", "REAL", true, 0, null, 1));
        columns2.put("MYR", new a_2("MYR", "REAL", true, 0, null, 1));
        columns2.put("NOK", new a_2("NOK", "REAL", true, 0, null, 1));
        columns2.put("NZD", new a_2("NZD", "REAL", true, 0, null, 1));
        columns2.put("PHP", new a_2("PHP", "REAL", true, 0, null, 1));
        columns2.put("PLN", new a_2("PLN", "REAL", true, 0, null, 1));
        columns2.put("RON", new a_2("RON", "REAL", true, 0, null, 1));
        columns2.put("RUB", new a_2("RUB", "REAL", true, 0, null, 1));
        columns2.put("SEK", new a_2("SEK", "REAL", true, 0, null, 1));
        columns2.put("SGD", new a_2("SGD", "REAL", true, 0, null, 1));
        columns2.put("THB", new a_2("THB", "REAL", true, 0, null, 1));
        columns2.put("TRY", new a_2("TRY", "REAL", true, 0, null, 1));
        columns2.put("USD", new a_2("USD", "REAL", true, 0, null, 1));
        columns2.put("ZAR", new a_2("ZAR", "REAL", true, 0, null, 1));
        columns2.put("AED", new a_2("AED", "REAL", true, 0, null, 1));
        columns2.put("AFN", new a_2("AFN", "REAL", true, 0, null, 1));
        columns2.put("ALL", new a_2("ALL", "REAL", true, 0, null, 1));
        columns2.put("AMD", new a_2("AMD", "REAL", true, 0, null, 1));
        columns2.put("ANG", new a_2("ANG", "REAL", true, 0, null, 1));
        columns2.put("AOA", new a_2("AOA", "REAL", true, 0, null, 1));
        columns2.put("ARS", new a_2("ARS", "REAL", true, 0, null, 1));
        columns2.put("AWG", new a_2("AWG", "REAL", true, 0, null, 1));
        columns2.put("AZN", new a_2("AZN", "REAL", true, 0, null, 1));
        columns2.put("BAM", new a_2("BAM", "REAL", true, 0, null, 1));
        columns2.put("BBD", new a_2("BBD", "REAL", true, 0, null, 1));
        columns2.put("BDT", new a_2("BDT", "REAL", true, 0, null, 1));
        columns2.put("BHD", new a_2("BHD", "REAL", true, 0, null, 1));
        columns2.put("BIF", new a_2("BIF", "REAL", true, 0, null, 1));
        columns2.put("BMD", new a_2("BMD", "REAL", true, 0, null, 1));
        columns2.put("BOB", new a_2("BOB", "REAL", true, 0, null, 1));
        columns2.put("BSD", new a_2("BSD", "REAL", true, 0, null, 1));
        columns2.put("BTN", new a_2("BTN", "REAL", true, 0, null, 1));
        columns2.put("BWP", new a_2("BWP", "REAL", true, 0, null, 1));
        columns2.put("BYN", new a_2("BYN", "REAL", true, 0, null, 1));
        columns2.put("BZD", new a_2("BZD", "REAL", true, 0, null, 1));
        columns2.put("CDF", new a_2("CDF", "REAL", true, 0, null, 1));
        columns2.put("CLP", new a_2("CLP", "REAL", true, 0, null, 1));
        columns2.put("COP", new a_2("COP", "REAL", true, 0, null, 1));
        columns2.put("CRC", new a_2("CRC", "REAL", true, 0, null, 1));
        columns2.put("CUP", new a_2("CUP", "REAL", true, 0, null, 1));
        columns2.put("CVE", new a_2("CVE", "REAL", true, 0, null, 1));
        columns2.put("DOP", new a_2("DOP", "REAL", true, 0, null, 1));
        columns2.put("DZD", new a_2("DZD", "REAL", true, 0, null, 1));
        columns2.put("EGP", new a_2("EGP", "REAL", true, 0, null, 1));
        columns2.put("ERN", new a_2("ERN", "REAL", true, 0, null, 1));
        columns2.put("ETB", new a_2("ETB", "REAL", true, 0, null, 1));
        columns2.put("FJD", new a_2("FJD", "REAL", true, 0, null, 1));
        columns2.put("FKP", new a_2("FKP", "REAL", true, 0, null, 1));
        columns2.put("GEL", new a_2("GEL", "REAL", true, 0, null, 1));
        columns2.put("GHS", new a_2("GHS", "REAL", true, 0, null, 1));
        columns2.put("GMD", new a_2("GMD", "REAL", true, 0, null, 1));
        columns2.put("GNF", new a_2("GNF", "REAL", true, 0, null, 1));
        columns2.put("GTQ", new a_2("GTQ", "REAL", true, 0, null, 1));
        columns2.put("GYD", new a_2("GYD", "REAL", true, 0, null, 1));
        columns2.put("HNL", new a_2("HNL", "REAL", true, 0, null, 1));
        columns2.put("HTG", new a_2("HTG", "REAL", true, 0, null, 1));
        columns2.put("IQD", new a_2("IQD", "REAL", true, 0, null, 1));
        columns2.put("IRR", new a_2("IRR", "REAL", true, 0, null, 1));
        columns2.put("JMD", new a_2("JMD", "REAL", true, 0, null, 1));
        columns2.put("JOD", new a_2("JOD", "REAL", true, 0, null, 1));
        columns2.put("KES", new a_2("KES", "REAL", true, 0, null, 1));
        columns2.put("KGS", new a_2("KGS", "REAL", true, 0, null, 1));
        columns2.put("KHR", new a_2("KHR", "REAL", true, 0, null, 1));
        columns2.put("KMF", new a_2("KMF", "REAL", true, 0, null, 1));
        columns2.put("KPW", new a_2("KPW", "REAL", true, 0, null, 1));
        columns2.put("KWD", new a_2("KWD", "REAL", true, 0, null, 1));
        columns2.put("KYD", new a_2("KYD", "REAL", true, 0, null, 1));
        columns2.put("KZT", new a_2("KZT", "REAL", true, 0, null, 1));
        columns2.put("LAK", new a_2("LAK", "REAL", true, 0, null, 1));
        columns2.put("LBP", new a_2("LBP", "REAL", true, 0, null, 1));
        columns2.put("LKR", new a_2("LKR", "REAL", true, 0, null, 1));
        columns2.put("LRD", new a_2("LRD", "REAL", true, 0, null, 1));
        columns2.put("LSL", new a_2("LSL", "REAL", true, 0, null, 1));
        columns2.put("LYD", new a_2("LYD", "REAL", true, 0, null, 1));
        columns2.put("MAD", new a_2("MAD", "REAL", true, 0, null, 1));
        columns2.put("MDL", new a_2("MDL", "REAL", true, 0, null, 1));
        columns2.put("MGA", new a_2("MGA", "REAL", true, 0, null, 1));
        columns2.put("MKD", new a_2("MKD", "REAL", true, 0, null, 1));
        columns2.put("MMK", new a_2("MMK", "REAL", true, 0, null, 1));
        columns2.put("MNT", new a_2("MNT", "REAL", true, 0, null, 1));
        columns2.put("MOP", new a_2("MOP", "REAL", true, 0, null, 1));
        columns2.put("MUR", new a_2("MUR", "REAL", true, 0, null, 1));
        columns2.put("MVR", new a_2("MVR", "REAL", true, 0, null, 1));
        columns2.put("MWK", new a_2("MWK", "REAL", true, 0, null, 1));
        columns2.put("MZN", new a_2("MZN", "REAL", true, 0, null, 1));
        columns2.put("NAD", new a_2("NAD", "REAL", true, 0, null, 1));
        columns2.put("NGN", new a_2("NGN", "REAL", true, 0, null, 1));
        columns2.put("NIO", new a_2("NIO", "REAL", true, 0, null, 1));
        columns2.put("NPR", new a_2("NPR", "REAL", true, 0, null, 1));
        columns2.put("OMR", new a_2("OMR", "REAL", true, 0, null, 1));
        columns2.put("PAB", new a_2("PAB", "REAL", true, 0, null, 1));
        columns2.put("PEN", new a_2("PEN", "REAL", true, 0, null, 1));
        columns2.put("PGK", new a_2("PGK", "REAL", true, 0, null, 1));
        columns2.put("PKR", new a_2("PKR", "REAL", true, 0, null, 1));
        columns2.put("PYG", new a_2("PYG", "REAL", true, 0, null, 1));
        columns2.put("QAR", new a_2("QAR", "REAL", true, 0, null, 1));
        columns2.put("RSD", new a_2("RSD", "REAL", true, 0, null, 1));
        columns2.put("RWF", new a_2("RWF", "REAL", true, 0, null, 1));
        columns2.put("SAR", new a_2("SAR", "REAL", true, 0, null, 1));
        columns2.put("SBD", new a_2("SBD", "REAL", true, 0, null, 1));
        columns2.put("SCR", new a_2("SCR", "REAL", true, 0, null, 1));
        columns2.put("SDG", new a_2("SDG", "REAL", true, 0, null, 1));
        columns2.put("SHP", new a_2("SHP", "REAL", true, 0, null, 1));
        columns2.put("SLL", new a_2("SLL", "REAL", true, 0, null, 1));
        columns2.put("SOS", new a_2("SOS", "REAL", true, 0, null, 1));
        columns2.put("SRD", new a_2("SRD", "REAL", true, 0, null, 1));
        columns2.put("SYP", new a_2("SYP", "REAL", true, 0, null, 1));
        columns2.put("SZL", new a_2("SZL", "REAL", true, 0, null, 1));
        columns2.put("TJS", new a_2("TJS", "REAL", true, 0, null, 1));
        columns2.put("TMT", new a_2("TMT", "REAL", true, 0, null, 1));
        columns2.put("TND", new a_2("TND", "REAL", true, 0, null, 1));
        columns2.put("TOP", new a_2("TOP", "REAL", true, 0, null, 1));
        columns2.put("TTD", new a_2("TTD", "REAL", true, 0, null, 1));
        columns2.put("TWD", new a_2("TWD", "REAL", true, 0, null, 1));
        columns2.put("TZS", new a_2("TZS", "REAL", true, 0, null, 1));
        columns2.put("UAH", new a_2("UAH", "REAL", true, 0, null, 1));
        columns2.put("UGX", new a_2("UGX", "REAL", true, 0, null, 1));
        columns2.put("UYU", new a_2("UYU", "REAL", true, 0, null, 1));
        columns2.put("UZS", new a_2("UZS", "REAL", true, 0, null, 1));
        columns2.put("VND", new a_2("VND", "REAL", true, 0, null, 1));
        columns2.put("VUV", new a_2("VUV", "REAL", true, 0, null, 1));
        columns2.put("WST", new a_2("WST", "REAL", true, 0, null, 1));
        columns2.put("XAF", new a_2("XAF", "REAL", true, 0, null, 1));
        columns2.put("XCD", new a_2("XCD", "REAL", true, 0, null, 1));
        columns2.put("XOF", new a_2("XOF", "REAL", true, 0, null, 1));
        columns2.put("XPF", new a_2("XPF", "REAL", true, 0, null, 1));
        columns2.put("YER", new a_2("YER", "REAL", true, 0, null, 1));
        columns2.put("ZMW", new a_2("ZMW", "REAL", true, 0, null, 1));
        // This is the last of the 148 currency entries. The list of codes and its order are the
        // same as in the Rates map.
        columns2.put("ZWL", new a_2("ZWL", "REAL", true, 0, null, 1));
        // Empty, as the Exchanges DDL declares no foreign keys.
        final HashSet<b_2> foreignKeys2 = new HashSet<>(0);
        // Empty, because a creates no index on Exchanges.
        final HashSet<d_2> indices2 = new HashSet<>(0);
        // The expected description is built the same way as for Rates, from the column map and the
        // two empty sets.
        final e_2 expectedExchanges = new e_2("Exchanges", columns2, foreignKeys2, indices2);
        // The found side is read from the same db under the name "Exchanges".
        final e_2 persistedExchanges = e_2.a(db, "Exchanges");
        // This is the last check for kind 0. A mismatch here is only reachable after Rates has
        // already matched.
        if (!expectedExchanges.equals(persistedExchanges)) {
            return new s_2(false, "Exchanges(xyz.pellazo.exploratu.currencies.data.models.Exchanges).\n Expected:\n" + expectedExchanges + "\n Found:\n" + persistedExchanges);
        }
        // Reached only when both tables match their expected descriptions. The message slot is
        // null because there is nothing to report.
        return new s_2(true, null);
    }

    // Creates all tables and writes the identity hash.
    @Override
    public void a(final c_2 db) {
        // Kind 0 writes two data tables plus room_master_table. The default branch writes seven
        // WorkManager tables, their indices and room_master_table.
        switch (this.databaseKind) {
            case 0:
                // Every column is nullable, and date is the sole primary key. IF NOT EXISTS leaves
                // an existing Rates table as it is, so repeating the statement does not rebuild or
                // empty it.
                db.u("CREATE TABLE IF NOT EXISTS `Rates` (`date` INTEGER, `table_id` INTEGER, `AUD` REAL, `BGN` REAL, `BRL` REAL, `CAD` REAL, `CHF` REAL, `CNY` REAL, `CZK` REAL, `DKK` REAL, `EUR` REAL, `GBP` REAL, `HKD` REAL, `HRK` REAL, `HUF` REAL, `IDR` REAL, `ILS` REAL, `INR` REAL, `ISK` REAL, `JPY` REAL, `KRW` REAL, `MXN` REAL, `MYR` REAL, `NOK` REAL, `NZD` REAL, `PHP` REAL, `PLN` REAL, `RON` REAL, `RUB` REAL, `SEK` REAL, `SGD` REAL, `THB` REAL, `TRY` REAL, `USD` REAL, `ZAR` REAL, `AED` REAL, `AFN` REAL, `ALL` REAL, `AMD` REAL, `ANG` REAL, `AOA` REAL, `ARS` REAL, `AWG` REAL, `AZN` REAL, `BAM` REAL, `BBD` REAL, `BDT` REAL, `BHD` REAL, `BIF` REAL, `BMD` REAL, `BOB` REAL, `BSD` REAL, `BTN` REAL, `BWP` REAL, `BYN` REAL, `BZD` REAL, `CDF` REAL, `CLP` REAL, `COP` REAL, `CRC` REAL, `CUP` REAL, `CVE` REAL, `DOP` REAL, `DZD` REAL, `EGP` REAL, `ERN` REAL, `ETB` REAL, `FJD` REAL, `FKP` REAL, `GEL` REAL, `GHS` REAL, `GMD` REAL, `GNF` REAL, `GTQ` REAL, `GYD` REAL, `HNL` REAL, `HTG` REAL, `IQD` REAL, `IRR` REAL, `JMD` REAL, `JOD` REAL, `KES` REAL, `KGS` REAL, `KHR` REAL, `KMF` REAL, `KPW` REAL, `KWD` REAL, `KYD` REAL, `KZT` REAL, `LAK` REAL, `LBP` REAL, `LKR` REAL, `LRD` REAL, `LSL` REAL, `LYD` REAL, `MAD` REAL, `MDL` REAL, `MGA` REAL, `MKD` REAL, `MMK` REAL, `MNT` REAL, `MOP` REAL, `MUR` REAL, `MVR` REAL, `MWK` REAL, `MZN` REAL, `NAD` REAL, `NGN` REAL, `NIO` REAL, `NPR` REAL, `OMR` REAL, `PAB` REAL, `PEN` REAL, `PGK` REAL, `PKR` REAL, `PYG` REAL, `QAR` REAL, `RSD` REAL, `RWF` REAL, `SAR` REAL, `SBD` REAL, `SCR` REAL, `SDG` REAL, `SHP` REAL, `SLL` REAL, `SOS` REAL, `SRD` REAL, `SYP` REAL, `SZL` REAL, `TJS` REAL, `TMT` REAL, `TND` REAL, `TOP` REAL, `TTD` REAL, `TWD` REAL, `TZS` REAL, `UAH` REAL, `UGX` REAL, `UYU` REAL, `UZS` REAL, `VND` REAL, `VUV` REAL, `WST` REAL, `XAF` REAL, `XCD` REAL, `XOF` REAL, `XPF` REAL, `YER` REAL, `ZMW` REAL, `ZWL` REAL, PRIMARY KEY(`date`))");
                // table_id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ascending ids
                // that are not reused after deletes. Every other column is REAL NOT NULL, so a row
                // must supply all 148 rates.
                db.u("CREATE TABLE IF NOT EXISTS `Exchanges` (`table_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AUD` REAL NOT NULL, `BGN` REAL NOT NULL, `BRL` REAL NOT NULL, `CAD` REAL NOT NULL, `CHF` REAL NOT NULL, `CNY` REAL NOT NULL, `CZK` REAL NOT NULL, `DKK` REAL NOT NULL, `EUR` REAL NOT NULL, `GBP` REAL NOT NULL, `HKD` REAL NOT NULL, `HRK` REAL NOT NULL, `HUF` REAL NOT NULL, `IDR` REAL NOT NULL, `ILS` REAL NOT NULL, `INR` REAL NOT NULL, `ISK` REAL NOT NULL, `JPY` REAL NOT NULL, `KRW` REAL NOT NULL, `MXN` REAL NOT NULL, `MYR` REAL NOT NULL, `NOK` REAL NOT NULL, `NZD` REAL NOT NULL, `PHP` REAL NOT NULL, `PLN` REAL NOT NULL, `RON` REAL NOT NULL, `RUB` REAL NOT NULL, `SEK` REAL NOT NULL, `SGD` REAL NOT NULL, `THB` REAL NOT NULL, `TRY` REAL NOT NULL, `USD` REAL NOT NULL, `ZAR` REAL NOT NULL, `AED` REAL NOT NULL, `AFN` REAL NOT NULL, `ALL` REAL NOT NULL, `AMD` REAL NOT NULL, `ANG` REAL NOT NULL, `AOA` REAL NOT NULL, `ARS` REAL NOT NULL, `AWG` REAL NOT NULL, `AZN` REAL NOT NULL, `BAM` REAL NOT NULL, `BBD` REAL NOT NULL, `BDT` REAL NOT NULL, `BHD` REAL NOT NULL, `BIF` REAL NOT NULL, `BMD` REAL NOT NULL, `BOB` REAL NOT NULL, `BSD` REAL NOT NULL, `BTN` REAL NOT NULL, `BWP` REAL NOT NULL, `BYN` REAL NOT NULL, `BZD` REAL NOT NULL, `CDF` REAL NOT NULL, `CLP` REAL NOT NULL, `COP` REAL NOT NULL, `CRC` REAL NOT NULL, `CUP` REAL NOT NULL, `CVE` REAL NOT NULL, `DOP` REAL NOT NULL, `DZD` REAL NOT NULL, `EGP` REAL NOT NULL, `ERN` REAL NOT NULL, `ETB` REAL NOT NULL, `FJD` REAL NOT NULL, `FKP` REAL NOT NULL, `GEL` REAL NOT NULL, `GHS` REAL NOT NULL, `GMD` REAL NOT NULL, `GNF` REAL NOT NULL, `GTQ` REAL NOT NULL, `GYD` REAL NOT NULL, `HNL` REAL NOT NULL, `HTG` REAL NOT NULL, `IQD` REAL NOT NULL, `IRR` REAL NOT NULL, `JMD` REAL NOT NULL, `JOD` REAL NOT NULL, `KES` REAL NOT NULL, `KGS` REAL NOT NULL, `KHR` REAL NOT NULL, `KMF` REAL NOT NULL, `KPW` REAL NOT NULL, `KWD` REAL NOT NULL, `KYD` REAL NOT NULL, `KZT` REAL NOT NULL, `LAK` REAL NOT NULL, `LBP` REAL NOT NULL, `LKR` REAL NOT NULL, `LRD` REAL NOT NULL, `LSL` REAL NOT NULL, `LYD` REAL NOT NULL, `MAD` REAL NOT NULL, `MDL` REAL NOT NULL, `MGA` REAL NOT NULL, `MKD` REAL NOT NULL, `MMK` REAL NOT NULL, `MNT` REAL NOT NULL, `MOP` REAL NOT NULL, `MUR` REAL NOT NULL, `MVR` REAL NOT NULL, `MWK` REAL NOT NULL, `MZN` REAL NOT NULL, `NAD` REAL NOT NULL, `NGN` REAL NOT NULL, `NIO` REAL NOT NULL, `NPR` REAL NOT NULL, `OMR` REAL NOT NULL, `PAB` REAL NOT NULL, `PEN` REAL NOT NULL, `PGK` REAL NOT NULL, `PKR` REAL NOT NULL, `PYG` REAL NOT NULL, `QAR` REAL NOT NULL, `RSD` REAL NOT NULL, `RWF` REAL NOT NULL, `SAR` REAL NOT NULL, `SBD` REAL NOT NULL, `SCR` REAL NOT NULL, `SDG` REAL NOT NULL, `SHP` REAL NOT NULL, `SLL` REAL NOT NULL, `SOS` REAL NOT NULL, `SRD` REAL NOT NULL, `SYP` REAL NOT NULL, `SZL` REAL NOT NULL, `TJS` REAL NOT NULL, `TMT` REAL NOT NULL, `TND` REAL NOT NULL, `TOP` REAL NOT NULL, `TTD` REAL NOT NULL, `TWD` REAL NOT NULL, `TZS` REAL NOT NULL, `UAH` REAL NOT NULL, `UGX` REAL NOT NULL, `UYU` REAL NOT NULL, `UZS` REAL NOT NULL, `VND` REAL NOT NULL, `VUV` REAL NOT NULL, `WST` REAL NOT NULL, `XAF` REAL NOT NULL, `XCD` REAL NOT NULL, `XOF` REAL NOT NULL, `XPF` REAL NOT NULL, `YER` REAL NOT NULL, `ZMW` REAL NOT NULL, `ZWL` REAL NOT NULL)");
                // The id INTEGER PRIMARY KEY column lets the next statement target one fixed row.
                // IF NOT EXISTS keeps an existing table untouched.
                db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on primary key 42 overwrites the existing row instead of
                // adding a second one, so the table holds a single identity row. The rates branch
                // and the WorkManager branch write different hash literals.
                db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '959e760a9eef35f65e69318ed0054c82')");
                // Returning here keeps the rates path out of the WorkManager statements below.
                return;
            default:
                // The composite key makes each (work_spec_id, prerequisite_id) pair unique. Both
                // columns reference WorkSpec.id with cascading update and delete. SQLite resolves
                // foreign key targets when rows are written, not at CREATE TABLE time, so creating
                // Dependency before WorkSpec is accepted.
                db.u("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // k expects exactly this index name and column. Renaming it in either place makes
                // the Dependency comparison fail.
                db.u("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                // The key starts with work_spec_id, so a lookup by prerequisite_id alone cannot
                // use the key. This index covers that column.
                db.u("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Only input_merger_class_name, required_network_type and content_uri_triggers are
                // nullable. These are the three columns k describes with false. The key is id
                // alone.
                db.u("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // This index and the next are the two k expects on WorkSpec. Adding a third on
                // only one side breaks the comparison.
                db.u("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                // Indexes period_start_time under the name k checks.
                db.u("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The key starts with tag, so a lookup by work_spec_id alone cannot use it. The
                // separate index on the next line covers that column.
                db.u("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Matches the single index k expects for WorkTag.
                db.u("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // The key is work_spec_id alone, so no extra index is created. k expects an empty
                // index set for this table.
                db.u("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Same shape as WorkTag: a composite key led by name, one cascading foreign key,
                // and a separate index on work_spec_id.
                db.u("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Matches the single index k expects for WorkName.
                db.u("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // One progress row at most per work spec, since work_spec_id alone is the key. The
                // row is removed along with its WorkSpec when foreign keys are enforced.
                db.u("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // This is the only WorkManager table with no foreign key. long_value may be null,
                // which matches the false k gives it.
                db.u("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // This is the same room_master_table statement as the rates branch. Each database
                // file gets its own copy.
                db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same single-row replace on id 42, but with the WorkManager hash literal.
                db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
        }
    }

    // Drops all tables.
    @Override
    public void b(final c_2 db) {
        // Read once so that each branch casts a local instead of the field.
        final r_2 database = this.database;
        switch (this.databaseKind) {
            case 0: {
                // IF EXISTS makes each drop succeed even when the table is already gone, for
                // example after a partial earlier drop.
                db.u("DROP TABLE IF EXISTS `Rates`");
                // Rates and Exchanges are independent tables, so the order of these two drops does
                // not matter.
                db.u("DROP TABLE IF EXISTS `Exchanges`");
                // The callback list may be null, and the null check skips the loop in that case.
                final List<? extends q_2> list = ((xyz.pellazo.exploratu.currencies.data.RatesDatabase_Impl) database).g;
                if (list != null) {
                    Object o = null;
                    java.util.Iterator<?> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        o = iterator.next();
                        ((q_2) o).getClass();
                    }
                }
            }
            // Without this break, control would fall into the default branch and drop the
            // WorkManager tables on a rates database.
            break;
            default: {
                // Child tables are dropped before WorkSpec, except that Dependency goes first and
                // the other children follow the parent. Every drop uses IF EXISTS.
                db.u("DROP TABLE IF EXISTS `Dependency`");
                // WorkSpec is the table that Dependency, WorkTag, SystemIdInfo, WorkName and
                // WorkProgress reference.
                db.u("DROP TABLE IF EXISTS `WorkSpec`");
                db.u("DROP TABLE IF EXISTS `WorkTag`");
                db.u("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.u("DROP TABLE IF EXISTS `WorkName`");
                db.u("DROP TABLE IF EXISTS `WorkProgress`");
                // Preference has no references, so its place in the drop order is free.
                db.u("DROP TABLE IF EXISTS `Preference`");
                // This reads the same g list that h and i walk for this kind.
                final List<? extends q_2> list2 = ((WorkDatabase_Impl) database).g;
                // A null list skips the loop entirely.
                if (list2 != null) {
                    // The size is read once before the loop. Each element is then fetched through
                    // database.g again rather than through list2.
                    final int size2 = list2.size();
                    for (int i = 0; i < size2; ++i) {
                        ((WorkDatabase_Impl) database).g.get(i).getClass();
                    }
                }
            }
        }
    }

    // Notifies the registered callbacks that the database was created.
    @Override
    public void h(final c_2 db) {
        // Only the kind decides which cast applies. Both branches hand the same db to each
        // callback.
        final r_2 database = this.database;
        switch (this.databaseKind) {
            case 0:
                // The rates branch walks g with an iterator.
                final List<? extends q_2> list = ((xyz.pellazo.exploratu.currencies.data.RatesDatabase_Impl) database).g;
                // A null g means there is nothing to notify.
                if (list != null) {
                    Object o = null;
                    java.util.Iterator<?> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Each element is cast to q_2 and given db through its method a, in list
                        // order.
                        o = iterator.next();
                        ((q_2) o).a(db);
                    }
                }
                // This break keeps the rates path from running the WorkManager loop below.
                break;
            default: {
                // Cast once, then reused for both the null check and the indexed gets.
                final WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) database;
                final List<? extends q_2> callbacks = workDatabase.g;
                if (callbacks != null) {
                    // The size is captured before the loop, and each callback is fetched by index
                    // from workDatabase.g.
                    for (int size2 = callbacks.size(), i = 0; i < size2; ++i) {
                        // The same notification as the rates branch, through q_2.a, but using
                        // index access.
                        workDatabase.g.get(i).a(db);
                    }
                }
                break;
            }
        }
    }

    // Stores the opened database, initializes it and notifies the registered callbacks.
    @Override
    public void i(final c_2 db) {
        // Both branches follow the same order: store db in the database field a, call k on the
        // database, then call b on each callback. This order means k and the callbacks only run
        // after the handle is stored.
        switch (this.databaseKind) {
            case 0: {
                ((xyz.pellazo.exploratu.currencies.data.RatesDatabase_Impl) this.database).a = db;
                ((xyz.pellazo.exploratu.currencies.data.RatesDatabase_Impl) this.database).k(db);
                // The list is read after a and k have run for this database.
                final List<? extends q_2> list = ((xyz.pellazo.exploratu.currencies.data.RatesDatabase_Impl) this.database).g;
                // The callbacks are skipped when g is null.
                if (list != null) {
                    Object o = null;
                    java.util.Iterator<?> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Each callback receives db through q_2.b, whereas h uses q_2.a.
                        o = iterator.next();
                        ((q_2) o).b(db);
                    }
                }
            }
            // This break stops the rates path before the WorkManager setup below.
            break;
            default: {
                // Cast once so the assignments and calls below share one typed reference.
                final WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.database;
                workDatabase.a = db;
                db.u("PRAGMA foreign_keys = ON");
                // Called after foreign key enforcement is switched on, and before the callbacks.
                workDatabase.k(db);
                // The same null-safe walk as h, but with method b.
                final List<? extends q_2> list2 = workDatabase.g;
                if (list2 != null) {
                    // The size is taken once, and each element is read by index from
                    // workDatabase.g.
                    for (int size2 = list2.size(), i = 0; i < size2; ++i) {
                        workDatabase.g.get(i).b(db);
                    }
                }
            }
        }
    }

    // Runs before migrations.
    @Override
    public void j(final c_2 db) {
        // The same call runs for both kinds, because this method does not switch on databaseKind.
        p3_2.a(db);
    }

    // Compares the expected schema with the one found in the database.
    @Override
    public s_2 k(final c_2 db) {
        // Kind 0 hands off to validateRatesSchema. The default branch checks the seven WorkManager
        // tables in the order a creates them, returning at the first mismatch.
        switch (this.databaseKind) {
            case 0:
                // The rates result, whether a match or the first mismatch, is returned unchanged.
                return this.validateRatesSchema(db);
            default: {
                // Dependency has two columns: key positions 1 and 2 follow the column order in
                // PRIMARY KEY(`work_spec_id`, `prerequisite_id`).
                final HashMap<String, a_2> map2 = new HashMap<>(2);
                // True because the DDL declares the column NOT NULL. The 1 marks it as the first
                // key column.
                map2.put("work_spec_id", new a_2("work_spec_id", "TEXT", true, 1, null, 1));
                // Position 2 in the key. If the order of the key columns is swapped in the DDL,
                // these positions must swap too.
                map2.put("prerequisite_id", new a_2("prerequisite_id", "TEXT", true, 2, null, 1));
                // The two expected foreign keys each name WorkSpec, cascade on update and delete,
                // and map one local column to id.
                final HashSet<b_2> set2 = new HashSet<>(2);
                // This entry is for work_spec_id referencing WorkSpec.id.
                set2.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // This entry is for prerequisite_id referencing WorkSpec.id. It is otherwise
                // identical to the first, so two distinct sets of values reach the set.
                set2.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                // Expects exactly the two Dependency indices created in a, by name and column.
                final HashSet<d_2> set3 = new HashSet<>(2);
                set3.add(new d_2("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                set3.add(new d_2("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                // Combines the column map, foreign keys and indices into the expected Dependency
                // description.
                final e_2 expectedDependency = new e_2("Dependency", map2, set2, set3);
                // The found description is read from db under the same name.
                final e_2 foundDependency = e_2.a(db, "Dependency");
                // A mismatch stops the check here, so WorkSpec and every later table go
                // unexamined.
                if (!expectedDependency.equals(foundDependency)) {
                    return new s_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + expectedDependency + "\n Found:\n" + foundDependency);
                }
                // Holds the 25 WorkSpec columns, which is the same count as in the DDL in a.
                final HashMap map3 = new HashMap<>(25);
                // id is TEXT NOT NULL and the sole key column, matching PRIMARY KEY(`id`).
                map3.put("id", new a_2("id", "TEXT", true, 1, null, 1));
                map3.put("state", new a_2("state", "INTEGER", true, 0, null, 1));
                map3.put("worker_class_name", new a_2("worker_class_name", "TEXT", true, 0, null, 1));
                // This is one of the three WorkSpec columns passed false, matching the columns
                // left nullable in the DDL.
                map3.put("input_merger_class_name", new a_2("input_merger_class_name", "TEXT", false, 0, null, 1));
                map3.put("input", new a_2("input", "BLOB", true, 0, null, 1));
                map3.put("output", new a_2("output", "BLOB", true, 0, null, 1));
                map3.put("initial_delay", new a_2("initial_delay", "INTEGER", true, 0, null, 1));
                map3.put("interval_duration", new a_2("interval_duration", "INTEGER", true, 0, null, 1));
                map3.put("flex_duration", new a_2("flex_duration", "INTEGER", true, 0, null, 1));
                map3.put("run_attempt_count", new a_2("run_attempt_count", "INTEGER", true, 0, null, 1));
                map3.put("backoff_policy", new a_2("backoff_policy", "INTEGER", true, 0, null, 1));
                map3.put("backoff_delay_duration", new a_2("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                map3.put("period_start_time", new a_2("period_start_time", "INTEGER", true, 0, null, 1));
                map3.put("minimum_retention_duration", new a_2("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                map3.put("schedule_requested_at", new a_2("schedule_requested_at", "INTEGER", true, 0, null, 1));
                map3.put("run_in_foreground", new a_2("run_in_foreground", "INTEGER", true, 0, null, 1));
                map3.put("out_of_quota_policy", new a_2("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                // required_network_type is nullable in the DDL, so it is false here too.
                map3.put("required_network_type", new a_2("required_network_type", "INTEGER", false, 0, null, 1));
                map3.put("requires_charging", new a_2("requires_charging", "INTEGER", true, 0, null, 1));
                map3.put("requires_device_idle", new a_2("requires_device_idle", "INTEGER", true, 0, null, 1));
                map3.put("requires_battery_not_low", new a_2("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                map3.put("requires_storage_not_low", new a_2("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                map3.put("trigger_content_update_delay", new a_2("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                map3.put("trigger_max_content_delay", new a_2("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                // content_uri_triggers is the third nullable column, and the last in both the map
                // and the DDL.
                map3.put("content_uri_triggers", new a_2("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec is the parent table and declares no foreign keys of its own.
                final HashSet<b_2> set5 = new HashSet<>(0);
                // Expects the two WorkSpec indices from a, by name and column.
                final HashSet<d_2> set6 = new HashSet<>(2);
                set6.add(new d_2("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                set6.add(new d_2("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                // Builds the expected description from the column map, the empty foreign key set
                // and the two indices.
                final e_2 expectedWorkSpec = new e_2("WorkSpec", map3, set5, set6);
                final e_2 foundWorkSpec = e_2.a(db, "WorkSpec");
                // A mismatch here is returned before the child tables WorkTag through WorkProgress
                // are checked.
                if (!expectedWorkSpec.equals(foundWorkSpec)) {
                    return new s_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + expectedWorkSpec + "\n Found:\n" + foundWorkSpec);
                }
                // tag is key position 1 and work_spec_id is position 2, following PRIMARY
                // KEY(`tag`, `work_spec_id`).
                final HashMap<String, a_2> map6 = new HashMap<>(2);
                map6.put("tag", new a_2("tag", "TEXT", true, 1, null, 1));
                map6.put("work_spec_id", new a_2("work_spec_id", "TEXT", true, 2, null, 1));
                // One cascading reference to WorkSpec.id.
                final HashSet<b_2> foreignKeys = new HashSet<>(1);
                foreignKeys.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // Expects the one extra index on work_spec_id.
                final HashSet<d_2> indices = new HashSet<>(1);
                indices.add(new d_2("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                // Builds the expected WorkTag description from these three parts.
                final e_2 expectedWorkTag = new e_2("WorkTag", map6, foreignKeys, indices);
                final e_2 foundWorkTag = e_2.a(db, "WorkTag");
                // Returns at a WorkTag mismatch, skipping the remaining tables.
                if (!expectedWorkTag.equals(foundWorkTag)) {
                    return new s_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + expectedWorkTag + "\n Found:\n" + foundWorkTag);
                }
                // work_spec_id is the sole key column and system_id is a plain NOT NULL INTEGER.
                final HashMap map7 = new HashMap<>(2);
                map7.put("work_spec_id", new a_2("work_spec_id", "TEXT", true, 1, null, 1));
                map7.put("system_id", new a_2("system_id", "INTEGER", true, 0, null, 1));
                // One cascading reference to WorkSpec.id, as declared for SystemIdInfo in a.
                final HashSet<b_2> set8 = new HashSet<>(1);
                set8.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // Empty, because the single-column key needs no extra index and a creates none for
                // this table.
                final HashSet<d_2> set9 = new HashSet<>(0);
                final e_2 expectedSystemIdInfo = new e_2("SystemIdInfo", map7, set8, set9);
                final e_2 foundSystemIdInfo = e_2.a(db, "SystemIdInfo");
                // Returns at a SystemIdInfo mismatch.
                if (!expectedSystemIdInfo.equals(foundSystemIdInfo)) {
                    return new s_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + expectedSystemIdInfo + "\n Found:\n" + foundSystemIdInfo);
                }
                // name is key position 1 and work_spec_id is position 2, matching the composite
                // key in the DDL.
                final HashMap map8 = new HashMap<>(2);
                map8.put("name", new a_2("name", "TEXT", true, 1, null, 1));
                map8.put("work_spec_id", new a_2("work_spec_id", "TEXT", true, 2, null, 1));
                // One cascading reference to WorkSpec.id.
                final HashSet<b_2> set11 = new HashSet<>(1);
                set11.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // Expects the one index on work_spec_id.
                final HashSet<d_2> set12 = new HashSet<>(1);
                set12.add(new d_2("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                final e_2 expectedWorkName = new e_2("WorkName", map8, set11, set12);
                final e_2 foundWorkName = e_2.a(db, "WorkName");
                // Returns at a WorkName mismatch.
                if (!expectedWorkName.equals(foundWorkName)) {
                    return new s_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + expectedWorkName + "\n Found:\n" + foundWorkName);
                }
                // work_spec_id is the sole key column, and progress is a BLOB that must not be
                // null.
                final HashMap map9 = new HashMap<>(2);
                map9.put("work_spec_id", new a_2("work_spec_id", "TEXT", true, 1, null, 1));
                map9.put("progress", new a_2("progress", "BLOB", true, 0, null, 1));
                // One cascading reference to WorkSpec.id.
                final HashSet<b_2> set14 = new HashSet<>(1);
                set14.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // Empty, because a creates no index on WorkProgress.
                final HashSet<d_2> set15 = new HashSet<>(0);
                final e_2 expectedWorkProgress = new e_2("WorkProgress", map9, set14, set15);
                final e_2 foundWorkProgress = e_2.a(db, "WorkProgress");
                // Returns at a WorkProgress mismatch.
                if (!expectedWorkProgress.equals(foundWorkProgress)) {
                    return new s_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + expectedWorkProgress + "\n Found:\n" + foundWorkProgress);
                }
                // key is the TEXT primary key, and long_value is nullable, which is why it is
                // passed false.
                final HashMap map10 = new HashMap<>(2);
                map10.put("key", new a_2("key", "TEXT", true, 1, null, 1));
                map10.put("long_value", new a_2("long_value", "INTEGER", false, 0, null, 1));
                // Both sets are empty, because Preference has no foreign keys or indices in a.
                final HashSet<b_2> set17 = new HashSet<>(0);
                final HashSet<d_2> set18 = new HashSet<>(0);
                final e_2 expectedPreference = new e_2("Preference", map10, set17, set18);
                final e_2 foundPreference = e_2.a(db, "Preference");
                // This is the last table checked, so a mismatch here is only reported when all six
                // earlier tables matched.
                if (!expectedPreference.equals(foundPreference)) {
                    return new s_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + expectedPreference + "\n Found:\n" + foundPreference);
                }
                // Reached only when all seven WorkManager tables match.
                return new s_2(true, null);
            }
        }
    }
}
