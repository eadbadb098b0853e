/*
 * Declares dictionary queries that return a list of DetailedWordItem, a single item, or an int.
 * The queries take one of four kinds of input: twenty-six letter-count arguments, optionally
 * preceded by a length; a string alphagram; a string prefix; or bounds on length and rank.
 * getWordByAlphagram returns one item, while getWordsByAlphagram returns a list for the same
 * argument.
 */
package anagrams;

import java.util.List;

/**
 * Room DAO of detailed_dictionary_table (DictionaryDatabase); DictionaryDao is its implementation.
 * The letter arguments are per-letter counts, A to Z.
 */
public interface DictionaryApi {
    int getMaxLengthFromLetters(int a, int b, int c, int d, int e, int f, int g, int h, int i, int j, int k, int l,
                                int m, int n, int o, int p, int q, int r, int s, int t, int u, int v, int w, int x, int y, int z);

    List<DetailedWordItem> getWordsOfLengthFromLetters(int length, int a, int b, int c, int d, int e, int f, int g, int h,
                                int i, int j, int k, int l, int m, int n, int o, int p, int q, int r, int s, int t, int u,
                                int v, int w, int x, int y, int z);

    List<DetailedWordItem> getRandomWords(int minLength, int maxLength, int minRank, int maxRank);

    int getSize();

    DetailedWordItem getWordByAlphagram(String alphagram);

    List<DetailedWordItem> getWordsByAlphagram(String alphagram);

    List<DetailedWordItem> getWordsByPrefix(String prefix);

    List<DetailedWordItem> getWordsInRankRange(int minRank, int maxRank);

    List<DetailedWordItem> getWordsFromLetters(int a, int b, int c, int d, int e, int f, int g, int h, int i, int j, int k, int l,
                                int m, int n, int o, int p, int q, int r, int s, int t, int u, int v, int w, int x, int y, int z);

    /**
     * getWordsOfLengthContaining and getWordsOfLengthFromLetters take the same argument list with
     * length first, so a call can move between them unchanged and only the method chosen changes
     * the query.
     */
    List<DetailedWordItem> getWordsOfLengthContaining(int length, int a, int b, int c, int d, int e, int f, int g, int h,
                                int i, int j, int k, int l, int m, int n, int o, int p, int q, int r, int s, int t, int u,
                                int v, int w, int x, int y, int z);
}
