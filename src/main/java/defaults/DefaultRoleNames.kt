package defaults

/** The choices offered when the user sets up an AI partner. */
object DefaultRoleNames {
    /** Character of the partner. */
    @JvmField
    val personality: List<String> = listOf("直爽霸气", "温柔体贴", "活泼开朗", "理性冷静", "幽默风趣")

    /** The partner's relation to the user. */
    @JvmField
    val relation: List<String> = listOf("朋友", "恋人", "家人", "营养师", "教练")

    /** First choices of a new partner: [primary] for the character, [secondary] for the relation. */
    @JvmField
    val primary: List<String> = personality

    @JvmField
    val secondary: List<String> = relation

    /** Avatar of the default partner: empty, so the server gives its own default picture. */
    @JvmField
    val avatars: List<String> = listOf("")
}
