package unnamed

/** A still-capture processor whose torch is put right after a capture that used it as flash: [c] its torch control. */
interface w40 {
    val c: TorchControl
}
