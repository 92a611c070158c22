package com.evtalio.ai.feature.ai_partner_choice.feature.edit

class ItemInputValueFilter(
    private val onValueChange: (String) -> Unit,
    private val maxLength: Int?
) : (String) -> Unit {
    // Drops line breaks and cuts the text down to maxLength, if one is set
    override fun invoke(newValue: String) {
        val newValue = object : (String) -> String {
            override fun invoke(it: String): String {
                // Only "\n" is removed, and a lone "\r" passes through. For example, "ab\ncd"
                // becomes "abcd".
                var processed = it.replace("\n", "")
                if (maxLength != null) {
                    // Runs after newline removal, so maxLength 3 turns "a\nbcd" into "abc". A
                    // negative value makes take throw.
                    processed = processed.take(maxLength)
                }
                return processed
            }
        }(newValue)
        onValueChange(newValue)
    }
}
