package t6

/**
 * Click on one option of the AI partner's pickers; [kind] 0 is the personality picker, 1 the
 * relation picker. Both hand the option's text to [onSelect].
 */
class SelectOptionAction(
    private val kind: Int,
    private val option: String,
    private val onSelect: (String) -> Unit,
) : () -> Unit {
    override fun invoke() = onSelect(option)
}
