package app.timing

/** Built by ServiceDefinitionFactory 5. */
class TimeProvider
