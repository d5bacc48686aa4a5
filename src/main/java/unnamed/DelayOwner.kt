package unnamed

/** Something that waits on its clock (a delay in milliseconds). */
class DelayOwner {
    @JvmField val clock = DelayClock()

    class DelayClock {
        fun await(millis: Long, cont: Continuation): Any? = Delays.delay(millis, cont)
    }
}
