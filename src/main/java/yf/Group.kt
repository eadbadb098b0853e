package yf

/** One group of anagrams among the words a search's letters make: their sorted letters and the words. */
data class Group(val alphagram: String, val words: List<String>)
