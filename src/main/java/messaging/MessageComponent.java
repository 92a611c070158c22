package messaging;

/**
 * Hilt entry point of MessageActivity: Hilt_MessageActivity casts its generated component (AppComponentImpl) to it.
 */
public interface MessageComponent {
}
