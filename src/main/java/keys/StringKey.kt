package keys

/** A string used as a stable item key (e.g. for list diffing). */
data class StringKey(val value: String)
