package ids

/**
 * The id generator the chat processor is given; the processor makes its message ids itself
 * (UUID), so nothing of it is called.
 */
class IdGenerator
