/*
 * Runs read-only SQL queries against detailed_dictionary_table and turns the rows into
 * DetailedWordItem objects, a row count, or a maximum word length. Each query method borrows a
 * connection through Room's DBUtil.performBlocking, prepares one statement, binds its parameters
 * in placeholder order, steps through the rows and closes the statement in a finally block. The
 * letter-based lookups take one bound per letter from A to Z and compare it with the matching
 * count column. They use <= to find words that can be spelled from a set of letters and >= to find
 * words that contain them. The only state shared between calls is the database handle and one
 * WordSplitter that turns the anagrams text column into a list.
 */
package anagrams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

/**
 * Implements DictionaryApi by writing SQL by hand against one table. The class-wide unchecked
 * suppression covers the casts of each performBlocking result to List<DetailedWordItem>, Integer
 * or DetailedWordItem. Every row-reading method rebuilds the same 35-argument DetailedWordItem
 * from the same column names, so a column added to or renamed in the table has to be changed in
 * every one of them.
 */
@SuppressWarnings("unchecked")
public final class DictionaryDao implements DictionaryApi {

    /**
     * Static helper that returns the JDK's shared empty list as a raw List. No query method in
     * this class calls it; they return their own ArrayList, even when no row matches.
     */
    @SuppressWarnings("all")
    public static List emptyList() {
        // Collections.EMPTY_LIST is one immutable instance shared by the whole JVM, so a caller
        // that tries to add to the returned list gets an UnsupportedOperationException instead of
        // a growing list.
        return Collections.EMPTY_LIST;
    }
    /**
     * Room database whose connections every query borrows through performBlocking. It is set once
     * in the constructor and never replaced, so all calls on one DAO reach the same database.
     */
    private final RoomDatabase database;
    /**
     * One WordSplitter, created with the DAO and reused for every row of every query, that turns
     * the raw anagrams column text into the List<String> stored in each DetailedWordItem. A null
     * column value is passed to split unchanged, so what a null anagrams cell becomes depends on
     * WordSplitter.
     */
    private final WordSplitter anagramParser = new WordSplitter();

    /**
     * Stores the database handle without opening anything; connections are acquired only when a
     * query method runs, one per call inside performBlocking.
     */
    public DictionaryDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns the greatest word length among rows whose 26 letter counts are all within the given
     * per-letter maximums, meaning the longest word that can be spelled from that stock of
     * letters. Example: for the letters T, E, A, pass 1 for maxACount, maxECount and maxTCount and
     * 0 elsewhere. A row for EAT (A1, E1, T1) passes and a row for TEE (E2) fails, so the result
     * is 3 if no longer word fits. Passing the result as the length argument of
     * getWordsOfLengthFromLetters lists the words of that length.
     */
    @Override
    public int getMaxLengthFromLetters(int maxACount, int maxBCount, int maxCCount, int maxDCount, int maxECount,
                         int maxFCount, int maxGCount, int maxHCount, int maxICount, int maxJCount, int maxKCount,
                         int maxLCount, int maxMCount, int maxNCount, int maxOCount, int maxPCount, int maxQCount,
                         int maxRCount, int maxSCount, int maxTCount, int maxUCount, int maxVCount, int maxWCount,
                         int maxXCount, int maxYCount, int maxZCount) {
        // performBlocking blocks the calling thread until the lambda returns and hands it a
        // connection from database. The true and false flags ask for a read-only connection
        // without a transaction. The lambda's return value becomes the method's result.
        return (Integer) androidx.room.util.DBUtil.performBlocking(database, true, false, connection -> {
            // Twenty-six placeholders, one per letter in A to Z order, each an upper bound on that
            // letter's count column. MAX(length) collapses every matching row into one value, so
            // the query never returns word data.
            String query = "SELECT MAX(length) FROM detailed_dictionary_table where ACount <= ? " +
                    "AND BCount <= ? AND CCount <= ? AND DCount <= ? AND ECount <= ? AND FCount <= ?" +
                    " AND GCount <= ? AND HCount <= ? AND ICount <= ? AND JCount <= ? AND KCount <= ?" +
                    " AND LCount <= ? AND MCount <= ? AND NCount <= ? AND OCount <= ? AND PCount <= ?" +
                    " AND QCount <= ? AND RCount <= ? AND SCount <= ? AND TCount <= ? AND UCount <= ?" +
                    " AND VCount <= ? AND WCount <= ? AND XCount <= ? AND YCount <= ? AND ZCount <= ?";
            // The statement belongs to this lambda alone. It is prepared on the borrowed
            // connection and closed in the finally block below, so it cannot outlive the
            // connection that performBlocking lends.
            final SQLiteStatement statement = connection.prepare(query);
            try {
                // Placeholder counter. SQLite parameters are numbered from 1, so the first bind
                // goes to 1 and each a++ moves to the next placeholder in the order they appear in
                // the query text.
                int a=1;
                // The bind order must match the placeholder order exactly. The fifth call fills
                // the fifth placeholder, ECount <= ?, with maxECount. Swapping two calls would
                // silently check one letter's count against another letter's bound, because every
                // value is a plain integer.
                statement.bindLong(a++, maxACount);
                statement.bindLong(a++, maxBCount);
                statement.bindLong(a++, maxCCount);
                statement.bindLong(a++, maxDCount);
                statement.bindLong(a++, maxECount);
                statement.bindLong(a++, maxFCount);
                statement.bindLong(a++, maxGCount);
                statement.bindLong(a++, maxHCount);
                statement.bindLong(a++, maxICount);
                statement.bindLong(a++, maxJCount);
                statement.bindLong(a++, maxKCount);
                statement.bindLong(a++, maxLCount);
                statement.bindLong(a++, maxMCount);
                statement.bindLong(a++, maxNCount);
                statement.bindLong(a++, maxOCount);
                statement.bindLong(a++, maxPCount);
                statement.bindLong(a++, maxQCount);
                statement.bindLong(a++, maxRCount);
                statement.bindLong(a++, maxSCount);
                statement.bindLong(a++, maxTCount);
                statement.bindLong(a++, maxUCount);
                statement.bindLong(a++, maxVCount);
                statement.bindLong(a++, maxWCount);
                statement.bindLong(a++, maxXCount);
                statement.bindLong(a++, maxYCount);
                // The 26th bind fills the last placeholder, ZCount <= ?, leaving a at 27. No
                // placeholder stays unbound, so none is left to read as NULL, which would make its
                // comparison fail for every row.
                statement.bindLong(a++, maxZCount);

                // Default result, used only if step() produces no row at all.
                Integer _result = 0;
                // An aggregate over an empty match set still returns one row whose value is NULL,
                // so step() is true here even when no word fits. SQLite reads NULL as 0 through
                // getLong, so "no matching word" and the default both come out as 0.
                if (statement.step()) {

                    // The 64-bit column value is narrowed to int. Word lengths are small, so the
                    // cast keeps the value as it is.
                    _result = (int) statement.getLong(0);
                }
                return _result;
            } finally {
                // Runs after a normal return and after an exception from binding or stepping, so
                // the prepared statement is always released. The exception itself still propagates
                // out through performBlocking to the caller.
                statement.close();
            }
        });
    }

    /**
     * Lists every word of exactly the given length whose letter counts are all within the
     * per-letter bounds a to z, meaning words of that length that can be spelled from a stock of
     * letters. The single-letter parameters map in order onto the columns ACount to ZCount.
     * Despite its name, maxLength is compared with =, so shorter words that also fit are not
     * returned.
     */
    @Override
    public List getWordsOfLengthFromLetters(int maxLength, int a, int b, int c, int d, int e, int f, int g, int h,
                         int i, int j, int k, int l, int m, int n, int o, int p, int q, int r, int s, int t, int u,
                         int v, int w, int x, int y, int z) {
        return (List<DetailedWordItem>) androidx.room.util.DBUtil.performBlocking(database, true, false, connection -> {
            // The first placeholder filters by exact length and the next 26 bound each letter
            // count from above. Example: with length 3 and bounds A1, E1, T1, a row for ATE passes
            // while a row for AT fails on length, even though it fits the letters.
            String query = "SELECT * FROM detailed_dictionary_table where length = ? AND ACount <= ? " +
                    "AND BCount <= ? AND CCount <= ? AND DCount <= ? AND ECount <= ? AND FCount <= ?" +
                    " AND GCount <= ? AND HCount <= ? AND ICount <= ? AND JCount <= ? AND KCount <= ?" +
                    " AND LCount <= ? AND MCount <= ? AND NCount <= ? AND OCount <= ? AND PCount <= ?" +
                    " AND QCount <= ? AND RCount <= ? AND SCount <= ? AND TCount <= ? AND UCount <= ?" +
                    " AND VCount <= ? AND WCount <= ? AND XCount <= ? AND YCount <= ? AND ZCount <= ?";
            final SQLiteStatement statement = connection.prepare(query);
            // Counter declared outside the try, unlike in getMaxLengthFromLetters. It advances
            // once per bind, so after the last call it stands at 28 for the 27 placeholders.
            int index = 1;
            try {
                // Placeholder 1 is length = ?, so the length argument must be bound before any
                // letter bound. Binding it later would shift every letter onto its neighbour's
                // column.
                statement.bindLong(index++, maxLength);
                // The letter bounds fill placeholders 2 to 27, so parameter a goes to 2 (ACount)
                // and e to 6 (ECount), one step after their positions in getMaxLengthFromLetters,
                // because of the extra length parameter.
                statement.bindLong(index++, a);
                statement.bindLong(index++, b);
                statement.bindLong(index++, c);
                statement.bindLong(index++, d);
                statement.bindLong(index++, e);
                statement.bindLong(index++, f);
                statement.bindLong(index++, g);
                statement.bindLong(index++, h);
                statement.bindLong(index++, i);
                statement.bindLong(index++, j);
                statement.bindLong(index++, k);
                statement.bindLong(index++, l);
                statement.bindLong(index++, m);
                statement.bindLong(index++, n);
                statement.bindLong(index++, o);
                statement.bindLong(index++, p);
                statement.bindLong(index++, q);
                statement.bindLong(index++, r);
                statement.bindLong(index++, s);
                statement.bindLong(index++, t);
                statement.bindLong(index++, u);
                statement.bindLong(index++, v);
                statement.bindLong(index++, w);
                statement.bindLong(index++, x);
                statement.bindLong(index++, y);
                statement.bindLong(index++, z);

                // Column positions are looked up once, before stepping, because SELECT * gives
                // every row the same layout. getColumnIndexOrThrow throws if the table lacks a
                // name, so a renamed column fails the whole call before any row is read instead of
                // filling in wrong fields.
                final int _cursorIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
                final int _cursorIndexOfAlphagram = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alphagram");
                final int _cursorIndexOfAnagrams = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anagrams");
                final int _cursorIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prefix");
                final int _cursorIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
                final int _cursorIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "score");
                final int _cursorIndexOfLength = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "length");
                final int _cursorIndexOfVowelCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vowelCount");
                final int _cursorIndexOfConsonantCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consonantCount");
                final int _cursorIndexOfACount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ACount");
                final int _cursorIndexOfBCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "BCount");
                final int _cursorIndexOfCCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "CCount");
                final int _cursorIndexOfDCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DCount");
                final int _cursorIndexOfECount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ECount");
                final int _cursorIndexOfFCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FCount");
                final int _cursorIndexOfGCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "GCount");
                final int _cursorIndexOfHCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "HCount");
                final int _cursorIndexOfICount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ICount");
                final int _cursorIndexOfJCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "JCount");
                final int _cursorIndexOfKCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "KCount");
                final int _cursorIndexOfLCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LCount");
                final int _cursorIndexOfMCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MCount");
                final int _cursorIndexOfNCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NCount");
                final int _cursorIndexOfOCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "OCount");
                final int _cursorIndexOfPCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PCount");
                final int _cursorIndexOfQCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "QCount");
                final int _cursorIndexOfRCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "RCount");
                final int _cursorIndexOfSCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SCount");
                final int _cursorIndexOfTCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TCount");
                final int _cursorIndexOfUCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UCount");
                final int _cursorIndexOfVCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "VCount");
                final int _cursorIndexOfWCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "WCount");
                final int _cursorIndexOfXCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "XCount");
                final int _cursorIndexOfYCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "YCount");
                final int _cursorIndexOfZCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ZCount");
                // A fresh ArrayList per call, owned by the caller. If no row passes the filter the
                // loop never runs and an empty list is returned, never null.
                final List<DetailedWordItem> _result = new ArrayList<DetailedWordItem>();
                // step() moves to the next result row and returns false after the last one. The
                // query has no ORDER BY, so the list keeps whatever row order SQLite produces.
                while (statement.step()) {
                    final String _tmpWord;
                    // Text columns are checked for NULL before getText so that a missing word
                    // stays a Java null rather than being converted. The same pattern is repeated
                    // for alphagram, anagrams and prefix.
                    if (statement.isNull(_cursorIndexOfWord)) {
                        _tmpWord = null;
                    } else {
                        _tmpWord = statement.getText(_cursorIndexOfWord);
                    }
                    final String _item_1;
                    if (statement.isNull(_cursorIndexOfAlphagram)) {
                        _item_1 = null;
                    } else {
                        _item_1 = statement.getText(_cursorIndexOfAlphagram);
                    }
                    final String _tmp;
                    if (statement.isNull(_cursorIndexOfAnagrams)) {
                        _tmp = null;
                    } else {
                        _tmp = statement.getText(_cursorIndexOfAnagrams);
                    }
                    final List<String> _item_2;
                    // Each row's anagrams text is split into a list by the shared WordSplitter.
                    // The result goes straight into the item, so each row gets the list that split
                    // returned for it.
                    _item_2 = anagramParser.split(_tmp);
                    final String _item_3;
                    if (statement.isNull(_cursorIndexOfPrefix)) {
                        _item_3 = null;
                    } else {
                        _item_3 = statement.getText(_cursorIndexOfPrefix);
                    }
                    final int _item_4;
                    // Integer columns are read without a NULL check. A NULL rank, score, length or
                    // count would reach the item as 0 through getLong, and every value is narrowed
                    // from long to int.
                    _item_4 = (int) (statement.getLong(_cursorIndexOfRank));
                    final int _item_5;
                    _item_5 = (int) (statement.getLong(_cursorIndexOfScore));
                    final int _item_6;
                    _item_6 = (int) (statement.getLong(_cursorIndexOfLength));
                    final int _item_7;
                    _item_7 = (int) (statement.getLong(_cursorIndexOfVowelCount));
                    final int _item_8;
                    _item_8 = (int) (statement.getLong(_cursorIndexOfConsonantCount));
                    final int _item_9;
                    // The 26 letter counts are read in A to Z order into _item_9 through _item_34.
                    // That numbering must line up with the DetailedWordItem constructor's
                    // parameter order below.
                    _item_9 = (int) (statement.getLong(_cursorIndexOfACount));
                    final int _item_10;
                    _item_10 = (int) (statement.getLong(_cursorIndexOfBCount));
                    final int _item_11;
                    _item_11 = (int) (statement.getLong(_cursorIndexOfCCount));
                    final int _item_12;
                    _item_12 = (int) (statement.getLong(_cursorIndexOfDCount));
                    final int _item_13;
                    _item_13 = (int) (statement.getLong(_cursorIndexOfECount));
                    final int _item_14;
                    _item_14 = (int) (statement.getLong(_cursorIndexOfFCount));
                    final int _item_15;
                    _item_15 = (int) (statement.getLong(_cursorIndexOfGCount));
                    final int _item_16;
                    _item_16 = (int) (statement.getLong(_cursorIndexOfHCount));
                    final int _item_17;
                    _item_17 = (int) (statement.getLong(_cursorIndexOfICount));
                    final int _item_18;
                    _item_18 = (int) (statement.getLong(_cursorIndexOfJCount));
                    final int _item_19;
                    _item_19 = (int) (statement.getLong(_cursorIndexOfKCount));
                    final int _item_20;
                    _item_20 = (int) (statement.getLong(_cursorIndexOfLCount));
                    final int _item_21;
                    _item_21 = (int) (statement.getLong(_cursorIndexOfMCount));
                    final int _item_22;
                    _item_22 = (int) (statement.getLong(_cursorIndexOfNCount));
                    final int _item_23;
                    _item_23 = (int) (statement.getLong(_cursorIndexOfOCount));
                    final int _item_24;
                    _item_24 = (int) (statement.getLong(_cursorIndexOfPCount));
                    final int _item_25;
                    _item_25 = (int) (statement.getLong(_cursorIndexOfQCount));
                    final int _item_26;
                    _item_26 = (int) (statement.getLong(_cursorIndexOfRCount));
                    final int _item_27;
                    _item_27 = (int) (statement.getLong(_cursorIndexOfSCount));
                    final int _item_28;
                    _item_28 = (int) (statement.getLong(_cursorIndexOfTCount));
                    final int _item_29;
                    _item_29 = (int) (statement.getLong(_cursorIndexOfUCount));
                    final int _item_30;
                    _item_30 = (int) (statement.getLong(_cursorIndexOfVCount));
                    final int _item_31;
                    _item_31 = (int) (statement.getLong(_cursorIndexOfWCount));
                    final int _item_32;
                    _item_32 = (int) (statement.getLong(_cursorIndexOfXCount));
                    final int _item_33;
                    _item_33 = (int) (statement.getLong(_cursorIndexOfYCount));
                    final int _item_34;
                    _item_34 = (int) (statement.getLong(_cursorIndexOfZCount));
                    // Arguments are positional: word, alphagram, anagram list, prefix, rank,
                    // score, length, vowel count, consonant count, then the counts for A to Z.
                    // Thirty-one of them are ints, so a misplaced argument compiles and only shows
                    // up as wrong data.
                    final DetailedWordItem _item = new DetailedWordItem(_tmpWord, _item_1, _item_2, _item_3,
                            _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _item_11, _item_12,
                            _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20,
                            _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27,
                            _item_28, _item_29, _item_30, _item_31, _item_32, _item_33, _item_34);
                    // One item per row, appended in step order.
                    _result.add(_item);
                }
                return _result;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Picks up to five random rows whose length and rank both fall inside inclusive ranges.
     * Example: minLength 4, maxLength 7, minRank 1 and maxRank 1000 allow words of 4 to 7 letters
     * ranked 1 to 1000. Repeated calls can return different rows and orders. If a minimum is
     * larger than its maximum, no row can pass and the list is empty.
     */
    @Override
    public List getRandomWords(int minLength, int maxLength, int minRank, int maxRank) {
        return (List<DetailedWordItem>) androidx.room.util.DBUtil.performBlocking(database, true, false, connection -> {
            // Both ranges are inclusive at both ends. ORDER BY RANDOM() shuffles every matching
            // row before LIMIT 5 keeps the first five, so fewer than five matches return all of
            // them, in random order.
            String query = "SELECT * FROM detailed_dictionary_table where length <= ? and length >= ?" +
                    " and rank <= ? and rank >= ? order by RANDOM() limit 5";
            final SQLiteStatement statement = connection.prepare(query);
            int a = 1;
            try {
                // The query names the upper bound first, so maxLength fills placeholder 1 and
                // minLength fills placeholder 2, the reverse of the method's parameter order. With
                // the example values the bound sequence is 7, 4, 1000, 1.
                statement.bindLong(a++, maxLength);
                statement.bindLong(a++, minLength);
                statement.bindLong(a++, maxRank);
                // maxRank and minRank follow the same upper-then-lower order as length, matching
                // rank <= ? then rank >= ?. Swapping them would turn each range inside out.
                statement.bindLong(a++, minRank);

                final int _cursorIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
                final int _cursorIndexOfAlphagram = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alphagram");
                final int _cursorIndexOfAnagrams = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anagrams");
                final int _cursorIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prefix");
                final int _cursorIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
                final int _cursorIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "score");
                final int _cursorIndexOfLength = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "length");
                final int _cursorIndexOfVowelCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vowelCount");
                final int _cursorIndexOfConsonantCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consonantCount");
                final int _cursorIndexOfACount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ACount");
                final int _cursorIndexOfBCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "BCount");
                final int _cursorIndexOfCCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "CCount");
                final int _cursorIndexOfDCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DCount");
                final int _cursorIndexOfECount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ECount");
                final int _cursorIndexOfFCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FCount");
                final int _cursorIndexOfGCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "GCount");
                final int _cursorIndexOfHCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "HCount");
                final int _cursorIndexOfICount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ICount");
                final int _cursorIndexOfJCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "JCount");
                final int _cursorIndexOfKCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "KCount");
                final int _cursorIndexOfLCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LCount");
                final int _cursorIndexOfMCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MCount");
                final int _cursorIndexOfNCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NCount");
                final int _cursorIndexOfOCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "OCount");
                final int _cursorIndexOfPCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PCount");
                final int _cursorIndexOfQCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "QCount");
                final int _cursorIndexOfRCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "RCount");
                final int _cursorIndexOfSCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SCount");
                final int _cursorIndexOfTCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TCount");
                final int _cursorIndexOfUCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UCount");
                final int _cursorIndexOfVCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "VCount");
                final int _cursorIndexOfWCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "WCount");
                final int _cursorIndexOfXCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "XCount");
                final int _cursorIndexOfYCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "YCount");
                final int _cursorIndexOfZCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ZCount");
                // The list can hold at most five items because of LIMIT 5, and it is empty rather
                // than null when nothing matches.
                final List<DetailedWordItem> _result = new ArrayList<DetailedWordItem>();
                while (statement.step()) {
                    final String _tmpWord;
                    if (statement.isNull(_cursorIndexOfWord)) {
                        _tmpWord = null;
                    } else {
                        _tmpWord = statement.getText(_cursorIndexOfWord);
                    }
                    final String _item_1;
                    if (statement.isNull(_cursorIndexOfAlphagram)) {
                        _item_1 = null;
                    } else {
                        _item_1 = statement.getText(_cursorIndexOfAlphagram);
                    }
                    final String _tmp;
                    if (statement.isNull(_cursorIndexOfAnagrams)) {
                        _tmp = null;
                    } else {
                        _tmp = statement.getText(_cursorIndexOfAnagrams);
                    }
                    final List<String> _item_2;
                    _item_2 = anagramParser.split(_tmp);
                    final String _item_3;
                    if (statement.isNull(_cursorIndexOfPrefix)) {
                        _item_3 = null;
                    } else {
                        _item_3 = statement.getText(_cursorIndexOfPrefix);
                    }
                    final int _item_4;
                    // The rank read back here is the same column the query filtered on, so each
                    // returned item's rank lies between minRank and maxRank.
                    _item_4 = (int) (statement.getLong(_cursorIndexOfRank));
                    final int _item_5;
                    _item_5 = (int) (statement.getLong(_cursorIndexOfScore));
                    final int _item_6;
                    _item_6 = (int) (statement.getLong(_cursorIndexOfLength));
                    final int _item_7;
                    _item_7 = (int) (statement.getLong(_cursorIndexOfVowelCount));
                    final int _item_8;
                    _item_8 = (int) (statement.getLong(_cursorIndexOfConsonantCount));
                    final int _item_9;
                    _item_9 = (int) (statement.getLong(_cursorIndexOfACount));
                    final int _item_10;
                    _item_10 = (int) (statement.getLong(_cursorIndexOfBCount));
                    final int _item_11;
                    _item_11 = (int) (statement.getLong(_cursorIndexOfCCount));
                    final int _item_12;
                    _item_12 = (int) (statement.getLong(_cursorIndexOfDCount));
                    final int _item_13;
                    _item_13 = (int) (statement.getLong(_cursorIndexOfECount));
                    final int _item_14;
                    _item_14 = (int) (statement.getLong(_cursorIndexOfFCount));
                    final int _item_15;
                    _item_15 = (int) (statement.getLong(_cursorIndexOfGCount));
                    final int _item_16;
                    _item_16 = (int) (statement.getLong(_cursorIndexOfHCount));
                    final int _item_17;
                    _item_17 = (int) (statement.getLong(_cursorIndexOfICount));
                    final int _item_18;
                    _item_18 = (int) (statement.getLong(_cursorIndexOfJCount));
                    final int _item_19;
                    _item_19 = (int) (statement.getLong(_cursorIndexOfKCount));
                    final int _item_20;
                    _item_20 = (int) (statement.getLong(_cursorIndexOfLCount));
                    final int _item_21;
                    _item_21 = (int) (statement.getLong(_cursorIndexOfMCount));
                    final int _item_22;
                    _item_22 = (int) (statement.getLong(_cursorIndexOfNCount));
                    final int _item_23;
                    _item_23 = (int) (statement.getLong(_cursorIndexOfOCount));
                    final int _item_24;
                    _item_24 = (int) (statement.getLong(_cursorIndexOfPCount));
                    final int _item_25;
                    _item_25 = (int) (statement.getLong(_cursorIndexOfQCount));
                    final int _item_26;
                    _item_26 = (int) (statement.getLong(_cursorIndexOfRCount));
                    final int _item_27;
                    _item_27 = (int) (statement.getLong(_cursorIndexOfSCount));
                    final int _item_28;
                    _item_28 = (int) (statement.getLong(_cursorIndexOfTCount));
                    final int _item_29;
                    _item_29 = (int) (statement.getLong(_cursorIndexOfUCount));
                    final int _item_30;
                    _item_30 = (int) (statement.getLong(_cursorIndexOfVCount));
                    final int _item_31;
                    _item_31 = (int) (statement.getLong(_cursorIndexOfWCount));
                    final int _item_32;
                    _item_32 = (int) (statement.getLong(_cursorIndexOfXCount));
                    final int _item_33;
                    _item_33 = (int) (statement.getLong(_cursorIndexOfYCount));
                    final int _item_34;
                    _item_34 = (int) (statement.getLong(_cursorIndexOfZCount));
                    final DetailedWordItem _item = new DetailedWordItem(_tmpWord, _item_1, _item_2, _item_3,
                            _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _item_11, _item_12,
                            _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20,
                            _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27,
                            _item_28, _item_29, _item_30, _item_31, _item_32, _item_33, _item_34);
                    _result.add(_item);
                }
                return _result;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Returns the number of rows in detailed_dictionary_table, with no filter and no parameters.
     */
    @Override
    public int getSize() {
        return (Integer) androidx.room.util.DBUtil.performBlocking(database, true, false, connection -> {
            // COUNT(*) counts every row, including rows whose columns are NULL. On an empty table
            // it yields 0, not NULL.
            String query = "SELECT  COUNT(*) FROM detailed_dictionary_table";
            final SQLiteStatement statement = connection.prepare(query);
            try {
                final Integer _result;
                // COUNT(*) always produces exactly one row, so this branch is the one taken in
                // practice. The count is narrowed from long to int.
                if (statement.step()) {
                    final int _tmp;
                    _tmp = (int) (statement.getLong(0));
                    _result = _tmp;
                } else {
                    // Fallback if step() yields no row. It returns the same 0 an empty table would
                    // give.
                    _result = 0;
                }
                return _result;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Returns one row whose alphagram column equals the argument, or null if none does. The
     * parameter is named word but is compared with the alphagram column, so callers pass the
     * letter-sorted key rather than a spelled word. When several words share an alphagram, which
     * one comes back is not fixed, because the query has no ORDER BY.
     */
    @Override
    public DetailedWordItem getWordByAlphagram(String word) {
        return (DetailedWordItem) androidx.room.util.DBUtil.performBlocking(database, true, false, connection -> {
            // LIMIT 1 stops after the first matching row. getWordsByAlphagram runs the same filter
            // without the limit to get every row sharing the key.
            String query = "SELECT * FROM detailed_dictionary_table WHERE alphagram = ? LIMIT 1";
            final SQLiteStatement statement = connection.prepare(query);
            try {
                // A null argument is bound as SQL NULL. Because alphagram = NULL is never true in
                // SQL, that case finds no row and the method returns null.
                if (word == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, word);
                }
                // Column indices are resolved even when no row will match, so a missing column
                // throws here whether or not the lookup finds anything.
                final int _cursorIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
                final int _cursorIndexOfAlphagram = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alphagram");
                final int _cursorIndexOfAnagrams = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anagrams");
                final int _cursorIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prefix");
                final int _cursorIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
                final int _cursorIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "score");
                final int _cursorIndexOfLength = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "length");
                final int _cursorIndexOfVowelCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vowelCount");
                final int _cursorIndexOfConsonantCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consonantCount");
                final int _cursorIndexOfACount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ACount");
                final int _cursorIndexOfBCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "BCount");
                final int _cursorIndexOfCCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "CCount");
                final int _cursorIndexOfDCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DCount");
                final int _cursorIndexOfECount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ECount");
                final int _cursorIndexOfFCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FCount");
                final int _cursorIndexOfGCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "GCount");
                final int _cursorIndexOfHCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "HCount");
                final int _cursorIndexOfICount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ICount");
                final int _cursorIndexOfJCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "JCount");
                final int _cursorIndexOfKCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "KCount");
                final int _cursorIndexOfLCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LCount");
                final int _cursorIndexOfMCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MCount");
                final int _cursorIndexOfNCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NCount");
                final int _cursorIndexOfOCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "OCount");
                final int _cursorIndexOfPCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PCount");
                final int _cursorIndexOfQCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "QCount");
                final int _cursorIndexOfRCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "RCount");
                final int _cursorIndexOfSCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SCount");
                final int _cursorIndexOfTCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TCount");
                final int _cursorIndexOfUCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UCount");
                final int _cursorIndexOfVCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "VCount");
                final int _cursorIndexOfWCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "WCount");
                final int _cursorIndexOfXCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "XCount");
                final int _cursorIndexOfYCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "YCount");
                final int _cursorIndexOfZCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ZCount");
                final DetailedWordItem _result;
                // Steps at most once, because only the first row matters here. The branches inside
                // read the same columns as the list methods but into locals named after each
                // field.
                if (statement.step()) {
                    final String _tmpWord;
                    if (statement.isNull(_cursorIndexOfWord)) {
                        _tmpWord = null;
                    } else {
                        _tmpWord = statement.getText(_cursorIndexOfWord);
                    }
                    final String _tmpAlphagram;
                    if (statement.isNull(_cursorIndexOfAlphagram)) {
                        _tmpAlphagram = null;
                    } else {
                        _tmpAlphagram = statement.getText(_cursorIndexOfAlphagram);
                    }
                    final String _tmpAnagrams;
                    if (statement.isNull(_cursorIndexOfAnagrams)) {
                        _tmpAnagrams = null;
                    } else {
                        _tmpAnagrams = statement.getText(_cursorIndexOfAnagrams);
                    }
                    final List<String> _tmpAnagrams_1;
                    // The raw anagrams text read just above is split into the list stored on the
                    // item.
                    _tmpAnagrams_1 = anagramParser.split(_tmpAnagrams);
                    final String _tmpPrefix;
                    if (statement.isNull(_cursorIndexOfPrefix)) {
                        _tmpPrefix = null;
                    } else {
                        _tmpPrefix = statement.getText(_cursorIndexOfPrefix);
                    }
                    final int _tmpRank;
                    _tmpRank = (int) (statement.getLong(_cursorIndexOfRank));
                    final int _tmpScore;
                    _tmpScore = (int) (statement.getLong(_cursorIndexOfScore));
                    final int _tmpLength;
                    _tmpLength = (int) (statement.getLong(_cursorIndexOfLength));
                    final int _tmpVowelCount;
                    _tmpVowelCount = (int) (statement.getLong(_cursorIndexOfVowelCount));
                    final int _tmpConsonantCount;
                    _tmpConsonantCount = (int) (statement.getLong(_cursorIndexOfConsonantCount));
                    final int _tmpACount;
                    _tmpACount = (int) (statement.getLong(_cursorIndexOfACount));
                    final int _tmpBCount;
                    _tmpBCount = (int) (statement.getLong(_cursorIndexOfBCount));
                    final int _tmpCCount;
                    _tmpCCount = (int) (statement.getLong(_cursorIndexOfCCount));
                    final int _tmpDCount;
                    _tmpDCount = (int) (statement.getLong(_cursorIndexOfDCount));
                    final int _tmpECount;
                    _tmpECount = (int) (statement.getLong(_cursorIndexOfECount));
                    final int _tmpFCount;
                    _tmpFCount = (int) (statement.getLong(_cursorIndexOfFCount));
                    final int _tmpGCount;
                    _tmpGCount = (int) (statement.getLong(_cursorIndexOfGCount));
                    final int _tmpHCount;
                    _tmpHCount = (int) (statement.getLong(_cursorIndexOfHCount));
                    final int _tmpICount;
                    _tmpICount = (int) (statement.getLong(_cursorIndexOfICount));
                    final int _tmpJCount;
                    _tmpJCount = (int) (statement.getLong(_cursorIndexOfJCount));
                    final int _tmpKCount;
                    _tmpKCount = (int) (statement.getLong(_cursorIndexOfKCount));
                    final int _tmpLCount;
                    _tmpLCount = (int) (statement.getLong(_cursorIndexOfLCount));
                    final int _tmpMCount;
                    _tmpMCount = (int) (statement.getLong(_cursorIndexOfMCount));
                    final int _tmpNCount;
                    _tmpNCount = (int) (statement.getLong(_cursorIndexOfNCount));
                    final int _tmpOCount;
                    _tmpOCount = (int) (statement.getLong(_cursorIndexOfOCount));
                    final int _tmpPCount;
                    _tmpPCount = (int) (statement.getLong(_cursorIndexOfPCount));
                    final int _tmpQCount;
                    _tmpQCount = (int) (statement.getLong(_cursorIndexOfQCount));
                    final int _tmpRCount;
                    _tmpRCount = (int) (statement.getLong(_cursorIndexOfRCount));
                    final int _tmpSCount;
                    _tmpSCount = (int) (statement.getLong(_cursorIndexOfSCount));
                    final int _tmpTCount;
                    _tmpTCount = (int) (statement.getLong(_cursorIndexOfTCount));
                    final int _tmpUCount;
                    _tmpUCount = (int) (statement.getLong(_cursorIndexOfUCount));
                    final int _tmpVCount;
                    _tmpVCount = (int) (statement.getLong(_cursorIndexOfVCount));
                    final int _tmpWCount;
                    _tmpWCount = (int) (statement.getLong(_cursorIndexOfWCount));
                    final int _tmpXCount;
                    _tmpXCount = (int) (statement.getLong(_cursorIndexOfXCount));
                    final int _tmpYCount;
                    _tmpYCount = (int) (statement.getLong(_cursorIndexOfYCount));
                    final int _tmpZCount;
                    _tmpZCount = (int) (statement.getLong(_cursorIndexOfZCount));
                    // Same positional order as in the list methods: the four text-derived fields,
                    // then rank, score, length, vowel and consonant counts, then A to Z.
                    _result = new DetailedWordItem(_tmpWord, _tmpAlphagram, _tmpAnagrams_1, _tmpPrefix,
                    _tmpRank, _tmpScore, _tmpLength, _tmpVowelCount, _tmpConsonantCount, _tmpACount,
                    _tmpBCount, _tmpCCount, _tmpDCount, _tmpECount, _tmpFCount, _tmpGCount, _tmpHCount,
                    _tmpICount, _tmpJCount, _tmpKCount, _tmpLCount, _tmpMCount, _tmpNCount, _tmpOCount,
                    _tmpPCount, _tmpQCount, _tmpRCount, _tmpSCount, _tmpTCount, _tmpUCount, _tmpVCount,
                    _tmpWCount, _tmpXCount, _tmpYCount, _tmpZCount);
                } else {
                    // No matching row, including the null-argument case, gives null rather than an
                    // empty item, so callers must check before use.
                    _result = null;
                }
                return _result;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Returns every row whose alphagram column equals the argument: all words spelled from the
     * same letters, one item per row. Example: if rows for TEA, EAT and ATE share one alphagram,
     * passing that alphagram returns all three.
     */
    @Override
    public List getWordsByAlphagram(String alphagram) {
        return (List<DetailedWordItem>) androidx.room.util.DBUtil.performBlocking(database, true, false, connection -> {
            // Exact equality on the whole alphagram, with no pattern matching and no limit.
            String query = "SELECT * FROM detailed_dictionary_table WHERE alphagram = ?";
            final SQLiteStatement statement = connection.prepare(query);
            try {
                // A null argument binds NULL, which matches no row, so the result is an empty
                // list.
                if (alphagram == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, alphagram);
                }
                final int _cursorIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
                final int _cursorIndexOfAlphagram = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alphagram");
                final int _cursorIndexOfAnagrams = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anagrams");
                final int _cursorIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prefix");
                final int _cursorIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
                final int _cursorIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "score");
                final int _cursorIndexOfLength = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "length");
                final int _cursorIndexOfVowelCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vowelCount");
                final int _cursorIndexOfConsonantCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consonantCount");
                final int _cursorIndexOfACount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ACount");
                final int _cursorIndexOfBCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "BCount");
                final int _cursorIndexOfCCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "CCount");
                final int _cursorIndexOfDCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DCount");
                final int _cursorIndexOfECount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ECount");
                final int _cursorIndexOfFCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FCount");
                final int _cursorIndexOfGCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "GCount");
                final int _cursorIndexOfHCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "HCount");
                final int _cursorIndexOfICount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ICount");
                final int _cursorIndexOfJCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "JCount");
                final int _cursorIndexOfKCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "KCount");
                final int _cursorIndexOfLCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LCount");
                final int _cursorIndexOfMCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MCount");
                final int _cursorIndexOfNCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NCount");
                final int _cursorIndexOfOCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "OCount");
                final int _cursorIndexOfPCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PCount");
                final int _cursorIndexOfQCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "QCount");
                final int _cursorIndexOfRCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "RCount");
                final int _cursorIndexOfSCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SCount");
                final int _cursorIndexOfTCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TCount");
                final int _cursorIndexOfUCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UCount");
                final int _cursorIndexOfVCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "VCount");
                final int _cursorIndexOfWCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "WCount");
                final int _cursorIndexOfXCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "XCount");
                final int _cursorIndexOfYCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "YCount");
                final int _cursorIndexOfZCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ZCount");
                final List<DetailedWordItem> _result = new ArrayList<DetailedWordItem>();
                // Each matching row becomes one item. Rows that share an alphagram may still
                // differ in rank, score or prefix, and each keeps its own values.
                while (statement.step()) {
                    final String _tmpWord;
                    if (statement.isNull(_cursorIndexOfWord)) {
                        _tmpWord = null;
                    } else {
                        _tmpWord = statement.getText(_cursorIndexOfWord);
                    }
                    final String _item_1;
                    if (statement.isNull(_cursorIndexOfAlphagram)) {
                        _item_1 = null;
                    } else {
                        _item_1 = statement.getText(_cursorIndexOfAlphagram);
                    }
                    final String _tmp;
                    if (statement.isNull(_cursorIndexOfAnagrams)) {
                        _tmp = null;
                    } else {
                        _tmp = statement.getText(_cursorIndexOfAnagrams);
                    }
                    final List<String> _item_2;
                    _item_2 = anagramParser.split(_tmp);
                    final String _item_3;
                    if (statement.isNull(_cursorIndexOfPrefix)) {
                        _item_3 = null;
                    } else {
                        _item_3 = statement.getText(_cursorIndexOfPrefix);
                    }
                    final int _item_4;
                    _item_4 = (int) (statement.getLong(_cursorIndexOfRank));
                    final int _item_5;
                    _item_5 = (int) (statement.getLong(_cursorIndexOfScore));
                    final int _item_6;
                    _item_6 = (int) (statement.getLong(_cursorIndexOfLength));
                    final int _item_7;
                    _item_7 = (int) (statement.getLong(_cursorIndexOfVowelCount));
                    final int _item_8;
                    _item_8 = (int) (statement.getLong(_cursorIndexOfConsonantCount));
                    final int _item_9;
                    _item_9 = (int) (statement.getLong(_cursorIndexOfACount));
                    final int _item_10;
                    _item_10 = (int) (statement.getLong(_cursorIndexOfBCount));
                    final int _item_11;
                    _item_11 = (int) (statement.getLong(_cursorIndexOfCCount));
                    final int _item_12;
                    _item_12 = (int) (statement.getLong(_cursorIndexOfDCount));
                    final int _item_13;
                    _item_13 = (int) (statement.getLong(_cursorIndexOfECount));
                    final int _item_14;
                    _item_14 = (int) (statement.getLong(_cursorIndexOfFCount));
                    final int _item_15;
                    _item_15 = (int) (statement.getLong(_cursorIndexOfGCount));
                    final int _item_16;
                    _item_16 = (int) (statement.getLong(_cursorIndexOfHCount));
                    final int _item_17;
                    _item_17 = (int) (statement.getLong(_cursorIndexOfICount));
                    final int _item_18;
                    _item_18 = (int) (statement.getLong(_cursorIndexOfJCount));
                    final int _item_19;
                    _item_19 = (int) (statement.getLong(_cursorIndexOfKCount));
                    final int _item_20;
                    _item_20 = (int) (statement.getLong(_cursorIndexOfLCount));
                    final int _item_21;
                    _item_21 = (int) (statement.getLong(_cursorIndexOfMCount));
                    final int _item_22;
                    _item_22 = (int) (statement.getLong(_cursorIndexOfNCount));
                    final int _item_23;
                    _item_23 = (int) (statement.getLong(_cursorIndexOfOCount));
                    final int _item_24;
                    _item_24 = (int) (statement.getLong(_cursorIndexOfPCount));
                    final int _item_25;
                    _item_25 = (int) (statement.getLong(_cursorIndexOfQCount));
                    final int _item_26;
                    _item_26 = (int) (statement.getLong(_cursorIndexOfRCount));
                    final int _item_27;
                    _item_27 = (int) (statement.getLong(_cursorIndexOfSCount));
                    final int _item_28;
                    _item_28 = (int) (statement.getLong(_cursorIndexOfTCount));
                    final int _item_29;
                    _item_29 = (int) (statement.getLong(_cursorIndexOfUCount));
                    final int _item_30;
                    _item_30 = (int) (statement.getLong(_cursorIndexOfVCount));
                    final int _item_31;
                    _item_31 = (int) (statement.getLong(_cursorIndexOfWCount));
                    final int _item_32;
                    _item_32 = (int) (statement.getLong(_cursorIndexOfXCount));
                    final int _item_33;
                    _item_33 = (int) (statement.getLong(_cursorIndexOfYCount));
                    final int _item_34;
                    _item_34 = (int) (statement.getLong(_cursorIndexOfZCount));
                    final DetailedWordItem _item = new DetailedWordItem(_tmpWord, _item_1, _item_2, _item_3,
                        _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _item_11, _item_12,
                        _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20,
                        _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27, _item_28,
                        _item_29, _item_30, _item_31, _item_32, _item_33, _item_34);
                    _result.add(_item);
                }
                return _result;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Returns every row whose prefix column equals the argument exactly, one item per row, or an
     * empty list if none match.
     */
    @Override
    public List getWordsByPrefix(String prefix) {
        return (List<DetailedWordItem>) androidx.room.util.DBUtil.performBlocking(database, true, false, connection -> {
            // The = comparison matches the stored prefix value as a whole. It is not a LIKE
            // search, so a shorter string does not match longer prefixes.
            String query =  "SELECT * FROM detailed_dictionary_table where prefix = ?";
            final SQLiteStatement statement = connection.prepare(query);
            try {
                // A null prefix binds SQL NULL, and prefix = NULL is never true, so it returns an
                // empty list rather than rows whose prefix is NULL.
                if (prefix == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, prefix);
                }
                final int _cursorIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
                final int _cursorIndexOfAlphagram = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alphagram");
                final int _cursorIndexOfAnagrams = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anagrams");
                final int _cursorIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prefix");
                final int _cursorIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
                final int _cursorIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "score");
                final int _cursorIndexOfLength = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "length");
                final int _cursorIndexOfVowelCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vowelCount");
                final int _cursorIndexOfConsonantCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consonantCount");
                final int _cursorIndexOfACount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ACount");
                final int _cursorIndexOfBCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "BCount");
                final int _cursorIndexOfCCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "CCount");
                final int _cursorIndexOfDCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DCount");
                final int _cursorIndexOfECount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ECount");
                final int _cursorIndexOfFCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FCount");
                final int _cursorIndexOfGCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "GCount");
                final int _cursorIndexOfHCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "HCount");
                final int _cursorIndexOfICount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ICount");
                final int _cursorIndexOfJCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "JCount");
                final int _cursorIndexOfKCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "KCount");
                final int _cursorIndexOfLCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LCount");
                final int _cursorIndexOfMCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MCount");
                final int _cursorIndexOfNCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NCount");
                final int _cursorIndexOfOCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "OCount");
                final int _cursorIndexOfPCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PCount");
                final int _cursorIndexOfQCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "QCount");
                final int _cursorIndexOfRCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "RCount");
                final int _cursorIndexOfSCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SCount");
                final int _cursorIndexOfTCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TCount");
                final int _cursorIndexOfUCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UCount");
                final int _cursorIndexOfVCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "VCount");
                final int _cursorIndexOfWCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "WCount");
                final int _cursorIndexOfXCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "XCount");
                final int _cursorIndexOfYCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "YCount");
                final int _cursorIndexOfZCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ZCount");
                final List<DetailedWordItem> _result = new ArrayList<DetailedWordItem>();
                while (statement.step()) {
                    final String _tmpWord;
                    if (statement.isNull(_cursorIndexOfWord)) {
                        _tmpWord = null;
                    } else {
                        _tmpWord = statement.getText(_cursorIndexOfWord);
                    }
                    final String _item_1;
                    if (statement.isNull(_cursorIndexOfAlphagram)) {
                        _item_1 = null;
                    } else {
                        _item_1 = statement.getText(_cursorIndexOfAlphagram);
                    }
                    final String _tmp;
                    if (statement.isNull(_cursorIndexOfAnagrams)) {
                        _tmp = null;
                    } else {
                        _tmp = statement.getText(_cursorIndexOfAnagrams);
                    }
                    final List<String> _item_2;
                    // Every row's anagrams column goes through the shared splitter, so the anagram
                    // list of an item found by prefix has the same form as one found by any other
                    // query.
                    _item_2 = anagramParser.split(_tmp);
                    final String _item_3;
                    if (statement.isNull(_cursorIndexOfPrefix)) {
                        _item_3 = null;
                    } else {
                        _item_3 = statement.getText(_cursorIndexOfPrefix);
                    }
                    final int _item_4;
                    _item_4 = (int) (statement.getLong(_cursorIndexOfRank));
                    final int _item_5;
                    _item_5 = (int) (statement.getLong(_cursorIndexOfScore));
                    final int _item_6;
                    _item_6 = (int) (statement.getLong(_cursorIndexOfLength));
                    final int _item_7;
                    _item_7 = (int) (statement.getLong(_cursorIndexOfVowelCount));
                    final int _item_8;
                    _item_8 = (int) (statement.getLong(_cursorIndexOfConsonantCount));
                    final int _item_9;
                    _item_9 = (int) (statement.getLong(_cursorIndexOfACount));
                    final int _item_10;
                    _item_10 = (int) (statement.getLong(_cursorIndexOfBCount));
                    final int _item_11;
                    _item_11 = (int) (statement.getLong(_cursorIndexOfCCount));
                    final int _item_12;
                    _item_12 = (int) (statement.getLong(_cursorIndexOfDCount));
                    final int _item_13;
                    _item_13 = (int) (statement.getLong(_cursorIndexOfECount));
                    final int _item_14;
                    _item_14 = (int) (statement.getLong(_cursorIndexOfFCount));
                    final int _item_15;
                    _item_15 = (int) (statement.getLong(_cursorIndexOfGCount));
                    final int _item_16;
                    _item_16 = (int) (statement.getLong(_cursorIndexOfHCount));
                    final int _item_17;
                    _item_17 = (int) (statement.getLong(_cursorIndexOfICount));
                    final int _item_18;
                    _item_18 = (int) (statement.getLong(_cursorIndexOfJCount));
                    final int _item_19;
                    _item_19 = (int) (statement.getLong(_cursorIndexOfKCount));
                    final int _item_20;
                    _item_20 = (int) (statement.getLong(_cursorIndexOfLCount));
                    final int _item_21;
                    _item_21 = (int) (statement.getLong(_cursorIndexOfMCount));
                    final int _item_22;
                    _item_22 = (int) (statement.getLong(_cursorIndexOfNCount));
                    final int _item_23;
                    _item_23 = (int) (statement.getLong(_cursorIndexOfOCount));
                    final int _item_24;
                    _item_24 = (int) (statement.getLong(_cursorIndexOfPCount));
                    final int _item_25;
                    _item_25 = (int) (statement.getLong(_cursorIndexOfQCount));
                    final int _item_26;
                    _item_26 = (int) (statement.getLong(_cursorIndexOfRCount));
                    final int _item_27;
                    _item_27 = (int) (statement.getLong(_cursorIndexOfSCount));
                    final int _item_28;
                    _item_28 = (int) (statement.getLong(_cursorIndexOfTCount));
                    final int _item_29;
                    _item_29 = (int) (statement.getLong(_cursorIndexOfUCount));
                    final int _item_30;
                    _item_30 = (int) (statement.getLong(_cursorIndexOfVCount));
                    final int _item_31;
                    _item_31 = (int) (statement.getLong(_cursorIndexOfWCount));
                    final int _item_32;
                    _item_32 = (int) (statement.getLong(_cursorIndexOfXCount));
                    final int _item_33;
                    _item_33 = (int) (statement.getLong(_cursorIndexOfYCount));
                    final int _item_34;
                    _item_34 = (int) (statement.getLong(_cursorIndexOfZCount));
                    final DetailedWordItem _item = new DetailedWordItem(_tmpWord, _item_1, _item_2, _item_3,
                _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _item_11, _item_12, _item_13,
                _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20, _item_21, _item_22,
                _item_23, _item_24, _item_25, _item_26, _item_27, _item_28, _item_29, _item_30, _item_31,
                _item_32, _item_33, _item_34);
                    _result.add(_item);
                }
                return _result;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Returns every row whose rank lies in the half-open range from above minRank up to and
     * including maxRank. Example: minRank 0 and maxRank 100 give ranks 1 to 100, and the next call
     * with 100 and 200 gives 101 to 200. Consecutive ranges therefore never return the same row
     * twice.
     */
    @Override public List getWordsInRankRange(int minRank, int maxRank) {
        return (List<DetailedWordItem>) androidx.room.util.DBUtil.performBlocking(database, true, false, connection -> {
            // The lower comparison is strict (>) and the upper inclusive (<=). Equal arguments
            // therefore give an empty range, and no row is returned.
            String query = "SELECT * FROM detailed_dictionary_table where rank > ? and rank <= ?";
            final SQLiteStatement statement = connection.prepare(query);
            try {
                // Fixed indices are used here instead of a counter. Placeholder 1 is the exclusive
                // lower bound and 2 the inclusive upper bound, matching the parameter order.
                statement.bindLong(1, minRank);
                statement.bindLong(2, maxRank);
                final int _cursorIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
                final int _cursorIndexOfAlphagram = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alphagram");
                final int _cursorIndexOfAnagrams = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anagrams");
                final int _cursorIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prefix");
                final int _cursorIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
                final int _cursorIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "score");
                final int _cursorIndexOfLength = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "length");
                final int _cursorIndexOfVowelCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vowelCount");
                final int _cursorIndexOfConsonantCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consonantCount");
                final int _cursorIndexOfACount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ACount");
                final int _cursorIndexOfBCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "BCount");
                final int _cursorIndexOfCCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "CCount");
                final int _cursorIndexOfDCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DCount");
                final int _cursorIndexOfECount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ECount");
                final int _cursorIndexOfFCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FCount");
                final int _cursorIndexOfGCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "GCount");
                final int _cursorIndexOfHCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "HCount");
                final int _cursorIndexOfICount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ICount");
                final int _cursorIndexOfJCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "JCount");
                final int _cursorIndexOfKCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "KCount");
                final int _cursorIndexOfLCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LCount");
                final int _cursorIndexOfMCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MCount");
                final int _cursorIndexOfNCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NCount");
                final int _cursorIndexOfOCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "OCount");
                final int _cursorIndexOfPCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PCount");
                final int _cursorIndexOfQCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "QCount");
                final int _cursorIndexOfRCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "RCount");
                final int _cursorIndexOfSCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SCount");
                final int _cursorIndexOfTCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TCount");
                final int _cursorIndexOfUCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UCount");
                final int _cursorIndexOfVCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "VCount");
                final int _cursorIndexOfWCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "WCount");
                final int _cursorIndexOfXCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "XCount");
                final int _cursorIndexOfYCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "YCount");
                final int _cursorIndexOfZCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ZCount");
                final List<DetailedWordItem> _result = new ArrayList<DetailedWordItem>();
                // No ORDER BY, so rows are not sorted by rank. A caller that needs ranking order
                // has to sort the list itself.
                while (statement.step()) {
                    final String _tmpWord;
                    if (statement.isNull(_cursorIndexOfWord)) {
                        _tmpWord = null;
                    } else {
                        _tmpWord = statement.getText(_cursorIndexOfWord);
                    }
                    final String _item_1;
                    if (statement.isNull(_cursorIndexOfAlphagram)) {
                        _item_1 = null;
                    } else {
                        _item_1 = statement.getText(_cursorIndexOfAlphagram);
                    }
                    final String _tmp;
                    if (statement.isNull(_cursorIndexOfAnagrams)) {
                        _tmp = null;
                    } else {
                        _tmp = statement.getText(_cursorIndexOfAnagrams);
                    }
                    final List<String> _item_2;
                    _item_2 = anagramParser.split(_tmp);
                    final String _item_3;
                    if (statement.isNull(_cursorIndexOfPrefix)) {
                        _item_3 = null;
                    } else {
                        _item_3 = statement.getText(_cursorIndexOfPrefix);
                    }
                    final int _item_4;
                    _item_4 = (int) (statement.getLong(_cursorIndexOfRank));
                    final int _item_5;
                    _item_5 = (int) (statement.getLong(_cursorIndexOfScore));
                    final int _item_6;
                    _item_6 = (int) (statement.getLong(_cursorIndexOfLength));
                    final int _item_7;
                    _item_7 = (int) (statement.getLong(_cursorIndexOfVowelCount));
                    final int _item_8;
                    _item_8 = (int) (statement.getLong(_cursorIndexOfConsonantCount));
                    final int _item_9;
                    _item_9 = (int) (statement.getLong(_cursorIndexOfACount));
                    final int _item_10;
                    _item_10 = (int) (statement.getLong(_cursorIndexOfBCount));
                    final int _item_11;
                    _item_11 = (int) (statement.getLong(_cursorIndexOfCCount));
                    final int _item_12;
                    _item_12 = (int) (statement.getLong(_cursorIndexOfDCount));
                    final int _item_13;
                    _item_13 = (int) (statement.getLong(_cursorIndexOfECount));
                    final int _item_14;
                    _item_14 = (int) (statement.getLong(_cursorIndexOfFCount));
                    final int _item_15;
                    _item_15 = (int) (statement.getLong(_cursorIndexOfGCount));
                    final int _item_16;
                    _item_16 = (int) (statement.getLong(_cursorIndexOfHCount));
                    final int _item_17;
                    _item_17 = (int) (statement.getLong(_cursorIndexOfICount));
                    final int _item_18;
                    _item_18 = (int) (statement.getLong(_cursorIndexOfJCount));
                    final int _item_19;
                    _item_19 = (int) (statement.getLong(_cursorIndexOfKCount));
                    final int _item_20;
                    _item_20 = (int) (statement.getLong(_cursorIndexOfLCount));
                    final int _item_21;
                    _item_21 = (int) (statement.getLong(_cursorIndexOfMCount));
                    final int _item_22;
                    _item_22 = (int) (statement.getLong(_cursorIndexOfNCount));
                    final int _item_23;
                    _item_23 = (int) (statement.getLong(_cursorIndexOfOCount));
                    final int _item_24;
                    _item_24 = (int) (statement.getLong(_cursorIndexOfPCount));
                    final int _item_25;
                    _item_25 = (int) (statement.getLong(_cursorIndexOfQCount));
                    final int _item_26;
                    _item_26 = (int) (statement.getLong(_cursorIndexOfRCount));
                    final int _item_27;
                    _item_27 = (int) (statement.getLong(_cursorIndexOfSCount));
                    final int _item_28;
                    _item_28 = (int) (statement.getLong(_cursorIndexOfTCount));
                    final int _item_29;
                    _item_29 = (int) (statement.getLong(_cursorIndexOfUCount));
                    final int _item_30;
                    _item_30 = (int) (statement.getLong(_cursorIndexOfVCount));
                    final int _item_31;
                    _item_31 = (int) (statement.getLong(_cursorIndexOfWCount));
                    final int _item_32;
                    _item_32 = (int) (statement.getLong(_cursorIndexOfXCount));
                    final int _item_33;
                    _item_33 = (int) (statement.getLong(_cursorIndexOfYCount));
                    final int _item_34;
                    _item_34 = (int) (statement.getLong(_cursorIndexOfZCount));
                    final DetailedWordItem _item = new DetailedWordItem(_tmpWord, _item_1, _item_2, _item_3,
                            _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _item_11, _item_12,
                            _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20,
                            _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27, _item_28,
                            _item_29, _item_30, _item_31, _item_32, _item_33, _item_34);
                    _result.add(_item);
                }
                return _result;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Lists every word, of any length, whose letter counts all stay within the given per-letter
     * maximums. These are the words that can be spelled from a stock of letters. Example: the
     * bounds A1, E1, T1 (rest 0) admit rows for AT, TEA and EAT, and reject TEE, whose ECount of 2
     * exceeds its bound. getMaxLengthFromLetters applies the same filter but returns only the
     * greatest length.
     */
    @Override
    public List getWordsFromLetters(int maxACount, int maxBCount, int maxCCount, int maxDCount, int maxECount,
                         int maxFCount, int maxGCount, int maxHCount, int maxICount, int maxJCount, int maxKCount,
                         int maxLCount, int maxMCount, int maxNCount, int maxOCount, int maxPCount, int maxQCount,
                         int maxRCount, int maxSCount, int maxTCount, int maxUCount, int maxVCount, int maxWCount,
                         int maxXCount, int maxYCount, int maxZCount) {
        return (List<DetailedWordItem>) androidx.room.util.DBUtil.performBlocking(database, true, false, connection -> {
            // The same 26 upper bounds as getMaxLengthFromLetters, without a length filter. Here
            // every matching row is returned in full.
            String query = "SELECT * FROM detailed_dictionary_table where ACount <= ? AND BCount <= ? " +
                    "AND CCount <= ? AND DCount <= ? AND ECount <= ? AND FCount <= ? AND GCount <= ?" +
                    " AND HCount <= ? AND ICount <= ? AND JCount <= ? AND KCount <= ? AND LCount <= ?" +
                    " AND MCount <= ? AND NCount <= ? AND OCount <= ? AND PCount <= ? AND QCount <= ?" +
                    " AND RCount <= ? AND SCount <= ? AND TCount <= ? AND UCount <= ? AND VCount <= ?" +
                    " AND WCount <= ? AND XCount <= ? AND YCount <= ? AND ZCount <= ?";
            final SQLiteStatement statement = connection.prepare(query);
            // Counter starting at 1, SQLite's first parameter index, and advanced once per letter.
            int a = 1;
            try {

                // Binds the bounds from A to Z, filling placeholders 1 to 26 in the order they
                // appear in the query text. maxACount must come first because ACount <= ? is the
                // first comparison.
                statement.bindLong(a++, maxACount);
                statement.bindLong(a++, maxBCount);
                statement.bindLong(a++, maxCCount);
                statement.bindLong(a++, maxDCount);
                statement.bindLong(a++, maxECount);
                statement.bindLong(a++, maxFCount);
                statement.bindLong(a++, maxGCount);
                statement.bindLong(a++, maxHCount);
                statement.bindLong(a++, maxICount);
                statement.bindLong(a++, maxJCount);
                statement.bindLong(a++, maxKCount);
                statement.bindLong(a++, maxLCount);
                statement.bindLong(a++, maxMCount);
                statement.bindLong(a++, maxNCount);
                statement.bindLong(a++, maxOCount);
                statement.bindLong(a++, maxPCount);
                statement.bindLong(a++, maxQCount);
                statement.bindLong(a++, maxRCount);
                statement.bindLong(a++, maxSCount);
                statement.bindLong(a++, maxTCount);
                statement.bindLong(a++, maxUCount);
                statement.bindLong(a++, maxVCount);
                statement.bindLong(a++, maxWCount);
                statement.bindLong(a++, maxXCount);
                statement.bindLong(a++, maxYCount);
                statement.bindLong(a++, maxZCount);
                final int _cursorIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
                final int _cursorIndexOfAlphagram = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alphagram");
                final int _cursorIndexOfAnagrams = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anagrams");
                final int _cursorIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prefix");
                final int _cursorIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
                final int _cursorIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "score");
                final int _cursorIndexOfLength = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "length");
                final int _cursorIndexOfVowelCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vowelCount");
                final int _cursorIndexOfConsonantCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consonantCount");
                final int _cursorIndexOfACount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ACount");
                final int _cursorIndexOfBCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "BCount");
                final int _cursorIndexOfCCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "CCount");
                final int _cursorIndexOfDCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DCount");
                final int _cursorIndexOfECount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ECount");
                final int _cursorIndexOfFCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FCount");
                final int _cursorIndexOfGCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "GCount");
                final int _cursorIndexOfHCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "HCount");
                final int _cursorIndexOfICount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ICount");
                final int _cursorIndexOfJCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "JCount");
                final int _cursorIndexOfKCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "KCount");
                final int _cursorIndexOfLCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LCount");
                final int _cursorIndexOfMCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MCount");
                final int _cursorIndexOfNCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NCount");
                final int _cursorIndexOfOCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "OCount");
                final int _cursorIndexOfPCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PCount");
                final int _cursorIndexOfQCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "QCount");
                final int _cursorIndexOfRCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "RCount");
                final int _cursorIndexOfSCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SCount");
                final int _cursorIndexOfTCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TCount");
                final int _cursorIndexOfUCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UCount");
                final int _cursorIndexOfVCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "VCount");
                final int _cursorIndexOfWCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "WCount");
                final int _cursorIndexOfXCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "XCount");
                final int _cursorIndexOfYCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "YCount");
                final int _cursorIndexOfZCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ZCount");
                // Empty when no word fits the letters, and the size can reach the whole table when
                // every bound is large.
                final List<DetailedWordItem> _result = new ArrayList<DetailedWordItem>();
                while (statement.step()) {
                    final String _tmpWord;
                    if (statement.isNull(_cursorIndexOfWord)) {
                        _tmpWord = null;
                    } else {
                        _tmpWord = statement.getText(_cursorIndexOfWord);
                    }
                    final String _item_1;
                    if (statement.isNull(_cursorIndexOfAlphagram)) {
                        _item_1 = null;
                    } else {
                        _item_1 = statement.getText(_cursorIndexOfAlphagram);
                    }
                    final String _tmp;
                    if (statement.isNull(_cursorIndexOfAnagrams)) {
                        _tmp = null;
                    } else {
                        _tmp = statement.getText(_cursorIndexOfAnagrams);
                    }
                    final List<String> _item_2;
                    _item_2 = anagramParser.split(_tmp);
                    final String _item_3;
                    if (statement.isNull(_cursorIndexOfPrefix)) {
                        _item_3 = null;
                    } else {
                        _item_3 = statement.getText(_cursorIndexOfPrefix);
                    }
                    final int _item_4;
                    _item_4 = (int) (statement.getLong(_cursorIndexOfRank));
                    final int _item_5;
                    _item_5 = (int) (statement.getLong(_cursorIndexOfScore));
                    final int _item_6;
                    _item_6 = (int) (statement.getLong(_cursorIndexOfLength));
                    final int _item_7;
                    _item_7 = (int) (statement.getLong(_cursorIndexOfVowelCount));
                    final int _item_8;
                    _item_8 = (int) (statement.getLong(_cursorIndexOfConsonantCount));
                    final int _item_9;
                    _item_9 = (int) (statement.getLong(_cursorIndexOfACount));
                    final int _item_10;
                    _item_10 = (int) (statement.getLong(_cursorIndexOfBCount));
                    final int _item_11;
                    _item_11 = (int) (statement.getLong(_cursorIndexOfCCount));
                    final int _item_12;
                    _item_12 = (int) (statement.getLong(_cursorIndexOfDCount));
                    final int _item_13;
                    _item_13 = (int) (statement.getLong(_cursorIndexOfECount));
                    final int _item_14;
                    _item_14 = (int) (statement.getLong(_cursorIndexOfFCount));
                    final int _item_15;
                    _item_15 = (int) (statement.getLong(_cursorIndexOfGCount));
                    final int _item_16;
                    _item_16 = (int) (statement.getLong(_cursorIndexOfHCount));
                    final int _item_17;
                    _item_17 = (int) (statement.getLong(_cursorIndexOfICount));
                    final int _item_18;
                    _item_18 = (int) (statement.getLong(_cursorIndexOfJCount));
                    final int _item_19;
                    _item_19 = (int) (statement.getLong(_cursorIndexOfKCount));
                    final int _item_20;
                    _item_20 = (int) (statement.getLong(_cursorIndexOfLCount));
                    final int _item_21;
                    _item_21 = (int) (statement.getLong(_cursorIndexOfMCount));
                    final int _item_22;
                    _item_22 = (int) (statement.getLong(_cursorIndexOfNCount));
                    final int _item_23;
                    _item_23 = (int) (statement.getLong(_cursorIndexOfOCount));
                    final int _item_24;
                    _item_24 = (int) (statement.getLong(_cursorIndexOfPCount));
                    final int _item_25;
                    _item_25 = (int) (statement.getLong(_cursorIndexOfQCount));
                    final int _item_26;
                    _item_26 = (int) (statement.getLong(_cursorIndexOfRCount));
                    final int _item_27;
                    _item_27 = (int) (statement.getLong(_cursorIndexOfSCount));
                    final int _item_28;
                    _item_28 = (int) (statement.getLong(_cursorIndexOfTCount));
                    final int _item_29;
                    _item_29 = (int) (statement.getLong(_cursorIndexOfUCount));
                    final int _item_30;
                    _item_30 = (int) (statement.getLong(_cursorIndexOfVCount));
                    final int _item_31;
                    _item_31 = (int) (statement.getLong(_cursorIndexOfWCount));
                    final int _item_32;
                    _item_32 = (int) (statement.getLong(_cursorIndexOfXCount));
                    final int _item_33;
                    _item_33 = (int) (statement.getLong(_cursorIndexOfYCount));
                    final int _item_34;
                    _item_34 = (int) (statement.getLong(_cursorIndexOfZCount));
                    final DetailedWordItem _item = new DetailedWordItem(_tmpWord, _item_1, _item_2, _item_3,
                            _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _item_11, _item_12,
                            _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20,
                            _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27,
                            _item_28, _item_29, _item_30, _item_31, _item_32, _item_33, _item_34);
                    _result.add(_item);
                }
                return _result;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Lists every word of exactly the given length that has at least the given count of each
     * letter. The parameters a to z map in order onto ACount to ZCount. Example: length 5 with e
     * set to 2 (rest 0) admits rows for TREES (E2) and GEESE (E3), and rejects BREAD (E1).
     */
    @Override
    public List getWordsOfLengthContaining(int length, int a, int b, int c, int d, int e, int f, int g, int h,
                         int i, int j, int k, int l, int m, int n, int o, int p, int q, int r, int s, int t, int u,
                         int v, int w, int x, int y, int z) {
        return (List<DetailedWordItem>) androidx.room.util.DBUtil.performBlocking(database, true, false, connection -> {
            // Every letter comparison is >= here, the reverse of the fitting queries, so the
            // bounds are minimums. A bound of 0 only requires the count to be at least 0, so all
            // zeros match every word of that length whose counts are not negative.
            String query = "SELECT * FROM detailed_dictionary_table where length = ? AND ACount >= ? " +
                    "AND BCount >= ? AND CCount >= ? AND DCount >= ? AND ECount >= ? AND FCount >= ?" +
                    " AND GCount >= ? AND HCount >= ? AND ICount >= ? AND JCount >= ? AND KCount >= ?" +
                    " AND LCount >= ? AND MCount >= ? AND NCount >= ? AND OCount >= ? AND PCount >= ?" +
                    " AND QCount >= ? AND RCount >= ? AND SCount >= ? AND TCount >= ? AND UCount >= ?" +
                    " AND VCount >= ? AND WCount >= ? AND XCount >= ? AND YCount >= ? AND ZCount >= ?";
            final SQLiteStatement statement = connection.prepare(query);
            int index = 1;
            try {
                // Length fills placeholder 1 as an exact match, ahead of the 26 letter minimums.
                statement.bindLong(index++, length);
                // Letter minimums fill placeholders 2 to 27 in A to Z order, so a goes to 2 and z
                // to 27. The order has to match the column order in the query text.
                statement.bindLong(index++, a);
                statement.bindLong(index++, b);
                statement.bindLong(index++, c);
                statement.bindLong(index++, d);
                statement.bindLong(index++, e);
                statement.bindLong(index++, f);
                statement.bindLong(index++, g);
                statement.bindLong(index++, h);
                statement.bindLong(index++, i);
                statement.bindLong(index++, j);
                statement.bindLong(index++, k);
                statement.bindLong(index++, l);
                statement.bindLong(index++, m);
                statement.bindLong(index++, n);
                statement.bindLong(index++, o);
                statement.bindLong(index++, p);
                statement.bindLong(index++, q);
                statement.bindLong(index++, r);
                statement.bindLong(index++, s);
                statement.bindLong(index++, t);
                statement.bindLong(index++, u);
                statement.bindLong(index++, v);
                statement.bindLong(index++, w);
                statement.bindLong(index++, x);
                statement.bindLong(index++, y);
                statement.bindLong(index++, z);
                final int _cursorIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
                final int _cursorIndexOfAlphagram = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alphagram");
                final int _cursorIndexOfAnagrams = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anagrams");
                final int _cursorIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prefix");
                final int _cursorIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rank");
                final int _cursorIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "score");
                final int _cursorIndexOfLength = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "length");
                final int _cursorIndexOfVowelCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vowelCount");
                final int _cursorIndexOfConsonantCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "consonantCount");
                final int _cursorIndexOfACount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ACount");
                final int _cursorIndexOfBCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "BCount");
                final int _cursorIndexOfCCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "CCount");
                final int _cursorIndexOfDCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "DCount");
                final int _cursorIndexOfECount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ECount");
                final int _cursorIndexOfFCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "FCount");
                final int _cursorIndexOfGCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "GCount");
                final int _cursorIndexOfHCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "HCount");
                final int _cursorIndexOfICount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ICount");
                final int _cursorIndexOfJCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "JCount");
                final int _cursorIndexOfKCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "KCount");
                final int _cursorIndexOfLCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "LCount");
                final int _cursorIndexOfMCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "MCount");
                final int _cursorIndexOfNCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NCount");
                final int _cursorIndexOfOCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "OCount");
                final int _cursorIndexOfPCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "PCount");
                final int _cursorIndexOfQCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "QCount");
                final int _cursorIndexOfRCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "RCount");
                final int _cursorIndexOfSCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "SCount");
                final int _cursorIndexOfTCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "TCount");
                final int _cursorIndexOfUCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "UCount");
                final int _cursorIndexOfVCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "VCount");
                final int _cursorIndexOfWCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "WCount");
                final int _cursorIndexOfXCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "XCount");
                final int _cursorIndexOfYCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "YCount");
                final int _cursorIndexOfZCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ZCount");
                // Fresh list per call: empty when no word of that length has the required letters,
                // never null.
                final List<DetailedWordItem> _result = new ArrayList<DetailedWordItem>();
                while (statement.step()) {
                    final String _tmpWord;
                    if (statement.isNull(_cursorIndexOfWord)) {
                        _tmpWord = null;
                    } else {
                        _tmpWord = statement.getText(_cursorIndexOfWord);
                    }
                    final String _item_1;
                    if (statement.isNull(_cursorIndexOfAlphagram)) {
                        _item_1 = null;
                    } else {
                        _item_1 = statement.getText(_cursorIndexOfAlphagram);
                    }
                    final String _tmp;
                    if (statement.isNull(_cursorIndexOfAnagrams)) {
                        _tmp = null;
                    } else {
                        _tmp = statement.getText(_cursorIndexOfAnagrams);
                    }
                    final List<String> _item_2;
                    _item_2 = anagramParser.split(_tmp);
                    final String _item_3;
                    if (statement.isNull(_cursorIndexOfPrefix)) {
                        _item_3 = null;
                    } else {
                        _item_3 = statement.getText(_cursorIndexOfPrefix);
                    }
                    final int _item_4;
                    _item_4 = (int) (statement.getLong(_cursorIndexOfRank));
                    final int _item_5;
                    _item_5 = (int) (statement.getLong(_cursorIndexOfScore));
                    final int _item_6;
                    _item_6 = (int) (statement.getLong(_cursorIndexOfLength));
                    final int _item_7;
                    _item_7 = (int) (statement.getLong(_cursorIndexOfVowelCount));
                    final int _item_8;
                    _item_8 = (int) (statement.getLong(_cursorIndexOfConsonantCount));
                    final int _item_9;
                    _item_9 = (int) (statement.getLong(_cursorIndexOfACount));
                    final int _item_10;
                    _item_10 = (int) (statement.getLong(_cursorIndexOfBCount));
                    final int _item_11;
                    _item_11 = (int) (statement.getLong(_cursorIndexOfCCount));
                    final int _item_12;
                    _item_12 = (int) (statement.getLong(_cursorIndexOfDCount));
                    final int _item_13;
                    _item_13 = (int) (statement.getLong(_cursorIndexOfECount));
                    final int _item_14;
                    _item_14 = (int) (statement.getLong(_cursorIndexOfFCount));
                    final int _item_15;
                    _item_15 = (int) (statement.getLong(_cursorIndexOfGCount));
                    final int _item_16;
                    _item_16 = (int) (statement.getLong(_cursorIndexOfHCount));
                    final int _item_17;
                    _item_17 = (int) (statement.getLong(_cursorIndexOfICount));
                    final int _item_18;
                    _item_18 = (int) (statement.getLong(_cursorIndexOfJCount));
                    final int _item_19;
                    _item_19 = (int) (statement.getLong(_cursorIndexOfKCount));
                    final int _item_20;
                    _item_20 = (int) (statement.getLong(_cursorIndexOfLCount));
                    final int _item_21;
                    _item_21 = (int) (statement.getLong(_cursorIndexOfMCount));
                    final int _item_22;
                    _item_22 = (int) (statement.getLong(_cursorIndexOfNCount));
                    final int _item_23;
                    _item_23 = (int) (statement.getLong(_cursorIndexOfOCount));
                    final int _item_24;
                    _item_24 = (int) (statement.getLong(_cursorIndexOfPCount));
                    final int _item_25;
                    _item_25 = (int) (statement.getLong(_cursorIndexOfQCount));
                    final int _item_26;
                    _item_26 = (int) (statement.getLong(_cursorIndexOfRCount));
                    final int _item_27;
                    _item_27 = (int) (statement.getLong(_cursorIndexOfSCount));
                    final int _item_28;
                    _item_28 = (int) (statement.getLong(_cursorIndexOfTCount));
                    final int _item_29;
                    _item_29 = (int) (statement.getLong(_cursorIndexOfUCount));
                    final int _item_30;
                    _item_30 = (int) (statement.getLong(_cursorIndexOfVCount));
                    final int _item_31;
                    _item_31 = (int) (statement.getLong(_cursorIndexOfWCount));
                    final int _item_32;
                    _item_32 = (int) (statement.getLong(_cursorIndexOfXCount));
                    final int _item_33;
                    _item_33 = (int) (statement.getLong(_cursorIndexOfYCount));
                    final int _item_34;
                    _item_34 = (int) (statement.getLong(_cursorIndexOfZCount));
                    // Built in the same positional order as every other row reader in this class.
                    // Reordering the constructor arguments would shift data between fields without
                    // a compile error, because the fields are mostly ints.
                    final DetailedWordItem _item = new DetailedWordItem(_tmpWord, _item_1, _item_2, _item_3,
                    _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _item_11, _item_12,
                    _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20,
                    _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27,
                    _item_28, _item_29, _item_30, _item_31, _item_32, _item_33, _item_34);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closes the statement on every exit path, ending the last query method the same
                // way as the others: the statement is released before performBlocking returns the
                // connection.
                statement.close();
            }
        });
    }
}
