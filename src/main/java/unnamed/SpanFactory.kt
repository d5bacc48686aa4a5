package unnamed

/** Makes the spans that draw emoji (emoji2's SpanFactory). */
interface SpanFactory
