package messaging

import com.evtalio.ai.feature.message.IMessageApi

/**
 * What MessageActivity gets injected (Hilt_MessageActivity builds it from the message API).
 */
class MessageDependency(val api: IMessageApi)
