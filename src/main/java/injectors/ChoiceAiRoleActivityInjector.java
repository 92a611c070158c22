package injectors;

/**
 * Hilt entry point of ChoiceAiRoleActivity (its _GeneratedInjector): the activity component
 * implements it; the activity has no injected fields.
 */
public interface ChoiceAiRoleActivityInjector {
}
