/*
 * Runs one of two suspendable clipboard actions for a TextSelectionManager, chosen by kind and
 * resumed through label as a small state machine. Kind 0 waits for owner.prepare, reads the
 * selected text and its packed range, and, when both are non-empty and a text service exists, runs
 * a ServiceCall through Launcher.withContext on that service's context. Kind 1 reads the primary
 * clip, rebuilds styled ranges from Annotation spans whose values hold Base64-encoded Parcel
 * bytes, then places the pasted text between the text before and after the selection and puts the
 * cursor after it. invoke and create always build a fresh instance with the same owner, so each
 * call starts at label 0.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

/**
 * Kind 0 hands the current selection to the text service; kind 1 pastes the
 * clipboard content, including serialized span styles, at the selection.
 */
class ClipboardPasteCoroutine(
    val owner: TextSelectionManager,
    continuation: Continuation?,
    val kind: Byte,
) : SuspendLambda(2, continuation), TwoArgFunction {
    /**
     * Resume point: 0 before the first step, 1 after prepare (kind 0) or the clip read (kind 1),
     * and 2 after the service call (kind 0) or once the clip has been converted (kind 1). Any
     * other value fails.
     */
    var label: Byte = 0

    /**
     * Kind 0 builds the new instance directly with p2 as continuation and ignores p1. Other kinds
     * go through create, which also ignores the receiver. Both run the fresh instance from label 0
     * with Unit as the initial result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                return ClipboardPasteCoroutine(owner, p2 as Continuation?, 0.toByte()).invokeSuspend(unit)
            }

            else -> {
                return (create(p2 as Continuation?, p1) as ClipboardPasteCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Any non-zero kind becomes 1, so a copy made from kind 0 or 1 behaves like its source.
     */
    override fun create(continuation: Continuation?, receiver: Any?): Continuation? {
        when (kind.toInt()) {
            0 -> return ClipboardPasteCoroutine(owner, continuation, 0.toByte())
            else -> return ClipboardPasteCoroutine(owner, continuation, 1.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                // Label 1 means prepare suspended and has now resumed, so execution falls through
                // to reading the selection; label 2 means the service call has finished and only
                // its result is checked.
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    // label is set to 1 before this call, so a resume after suspension continues
                    // past this point instead of calling prepare again.
                    if (owner.prepare(this) === suspended) {
                        return suspended
                    }
                }
                // A null pair or a missing text service ends the action with Unit and no service
                // call.
                val selection = owner.selectedTextAndRange()
                if (selection != null) {
                    val selectedText = selection.first as String
                    val range = (selection.second as TextRangeBox).packed
                    val service = owner.textService
                    if (service != null) {
                        // Set before the call because withContext may suspend; on resume the
                        // label-2 branch only checks the result and returns Unit.
                        label = 2
                        val defaultService = service as DefaultTextService
                        val outcome: Any?
                        if (selectedText.length == 0 || TextRangeBox.isCollapsed(range)) {
                            outcome = unit
                        } else {
                            val request = TextServiceRequest(range, null, defaultService, selectedText)
                            outcome = Launcher.withContext(defaultService.context, ServiceCall(defaultService, request, null, 4.toByte()), this)
                        }
                        // Any outcome other than COROUTINE_SUSPENDED is treated as Unit, so only a
                        // real suspension returns early; otherwise control falls through to return
                        // Unit.
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }

            else -> {
                // Label 2 resumes with the converted StyledText as result. Label 1 resumes with
                // the clip entry as result and goes on to convert it. Label 0 reads the clip
                // first.
                val step = label
                val pasted: Any?
                if (step.toInt() == 2) {
                    ResultUtils.throwOnFailure(result)
                    pasted = result
                } else {
                    val entryResult: Any?
                    if (step.toInt() != 0) {
                        if (step.toInt() != 1) {
                            Logger.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        entryResult = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        // Without a clipboard the paste does nothing.
                        val clipboard = owner.clipboard ?: return unit
                        label = 1
                        // The primary clip is read synchronously; a null clip gives a null entry,
                        // which ends the paste with Unit just below.
                        val primaryClip = (clipboard as AndroidClipboardAccess).provider.obtain().primaryClip
                        entryResult = if (primaryClip != null) ClipContent(primaryClip) else null
                        if (entryResult === suspended) {
                            return suspended
                        }
                    }
                    val entry = entryResult as ClipContent? ?: return unit
                    // label becomes 2 before conversion, matching the resume branch above that
                    // takes the converted text from result.
                    label = 2
                    // Only the first clip item is used. A null item or null item text yields a
                    // null paste, which leaves the text value unchanged.
                    val itemAt = entry.clipData.getItemAt(0)
                    if (itemAt != null) {
                        val text = itemAt.text
                        if (text != null) {
                            // A plain CharSequence becomes unstyled StyledText; Spanned text is
                            // scanned for Annotation spans to recover span styles.
                            if (text !is Spanned) {
                                pasted = StyledText(text.toString())
                            } else {
                                val spanned = text
                                val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
                                val list = ArrayList<StyledRange>()
                                for (annotation in spans) {
                                    // Only annotations with this key carry an encoded style; all
                                    // others are ignored. Each matching annotation produces one
                                    // StyledRange over its span start and end.
                                    if (CommonUtils.areEqual(annotation.key, "androidx.compose.text.SpanStyle")) {
                                        val spanStart = spanned.getSpanStart(annotation)
                                        val spanEnd = spanned.getSpanEnd(annotation)
                                        val value = annotation.value
                                        // The annotation value is Base64 text (decoded with flag
                                        // 0) holding raw Parcel bytes; after unmarshall the data
                                        // position is reset to 0 so reading starts at the first
                                        // tag.
                                        val parcel = Parcel.obtain()
                                        val bytes = Base64.decode(value, 0)
                                        parcel.unmarshall(bytes, 0, bytes.size)
                                        parcel.setDataPosition(0)
                                        // Every field starts unspecified or null, so a field whose
                                        // tag never appears keeps that default in the built style.
                                        var color = ColorValues.UNSPECIFIED
                                        var fontSize = TextUnitValues.UNSPECIFIED
                                        var background = color
                                        var letterSpacing = fontSize
                                        var fontWeight: FontWeightValue? = null
                                        var fontStyle: FontStyleValue? = null
                                        var fontSynthesis: FontSynthesisValue? = null
                                        var fontFeatures: String? = null
                                        var baselineShift: BaselineShiftValue? = null
                                        var transform: GeometricTransform? = null
                                        var decoration: DecorationValue? = null
                                        var shadow: ShadowValue? = null
                                        // Each field is stored as a tag byte followed by its value; decoding
                                        // stops when the remaining data is too short for the tagged value.
                                        while (parcel.dataAvail() > 1) {
                                            // A tag outside 1 to 12 consumes no value, so the next
                                            // byte is read as another tag. The loop needs more
                                            // than one byte left, so a single trailing byte is
                                            // never read as a tag.
                                            val tag = parcel.readByte()
                                            when (tag.toInt()) {
                                                1 -> {
                                                    if (parcel.dataAvail() < 8) break
                                                    // For example, a color whose low six bits are 16
                                                    // gets 17 in those bits, while one with 15 is kept
                                                    // as read.
                                                    color = parcel.readLong()
                                                    val colorSpace = color and 0x3fL
                                                    // Color space ids from 16 upwards are shifted by one.
                                                    if (colorSpace >= 16L) {
                                                        color = (color and 0x3fL.inv()) or (colorSpace + 1L)
                                                    }
                                                }

                                                2 -> {
                                                    if (parcel.dataAvail() < 5) break
                                                    val typeByte = parcel.readByte()
                                                    // Type byte 1 or 2 selects one of two unit-type
                                                    // constants. Any other byte gives 0, which leaves
                                                    // the size unspecified and reads no float.
                                                    val unitType = if (typeByte.toInt() == 1) {
                                                        4294967296L
                                                    } else if (typeByte.toInt() == 2) {
                                                        8589934592L
                                                    } else {
                                                        0L
                                                    }
                                                    fontSize = if (TextUnitTypes.isSame(unitType, 0L)) {
                                                        TextUnitValues.UNSPECIFIED
                                                    } else {
                                                        TextUnits.pack(parcel.readFloat(), unitType)
                                                    }
                                                }

                                                3 -> {
                                                    if (parcel.dataAvail() < 4) break
                                                    // The weight is a raw int read directly from the
                                                    // parcel.
                                                    fontWeight = FontWeightValue(parcel.readInt())
                                                }

                                                4 -> {
                                                    if (parcel.dataAvail() < 1) break
                                                    val styleByte = parcel.readByte()
                                                    // Only byte 1 gives style 1; every other byte gives
                                                    // 0.
                                                    fontStyle = FontStyleValue(if (styleByte.toInt() == 1) 1 else 0)
                                                }

                                                5 -> {
                                                    if (parcel.dataAvail() < 1) break
                                                    val synthesisByte = parcel.readByte()
                                                    // The stored byte is translated into the value
                                                    // FontSynthesisValue expects; unrecognised bytes
                                                    // fall back to 0.
                                                    val synthesis = when (synthesisByte.toInt()) {
                                                        1 -> 65535
                                                        3 -> 2
                                                        2 -> 1
                                                        else -> 0
                                                    }
                                                    fontSynthesis = FontSynthesisValue(synthesis)
                                                }

                                                6 -> {
                                                    // Unlike the other tags there is no size check here;
                                                    // the string is read using Parcel's own string
                                                    // encoding.
                                                    fontFeatures = parcel.readString()
                                                }

                                                7 -> {
                                                    // Encoded the same way as the font size under tag 2:
                                                    // a unit-type byte followed by a float.
                                                    if (parcel.dataAvail() < 5) break
                                                    val typeByte = parcel.readByte()
                                                    val unitType = if (typeByte.toInt() == 1) {
                                                        4294967296L
                                                    } else if (typeByte.toInt() == 2) {
                                                        8589934592L
                                                    } else {
                                                        0L
                                                    }
                                                    letterSpacing = if (TextUnitTypes.isSame(unitType, 0L)) {
                                                        TextUnitValues.UNSPECIFIED
                                                    } else {
                                                        TextUnits.pack(parcel.readFloat(), unitType)
                                                    }
                                                }

                                                8 -> {
                                                    if (parcel.dataAvail() < 4) break
                                                    baselineShift = BaselineShiftValue(parcel.readFloat())
                                                }

                                                9 -> {
                                                    // Two floats, scale then skew, make up the
                                                    // transform, so 8 bytes are required.
                                                    if (parcel.dataAvail() < 8) break
                                                    val scaleX = parcel.readFloat()
                                                    val skewX = parcel.readFloat()
                                                    transform = GeometricTransform(scaleX, skewX)
                                                }

                                                10 -> {
                                                    if (parcel.dataAvail() < 8) break
                                                    // The background color gets the same color-space
                                                    // adjustment as tag 1.
                                                    background = parcel.readLong()
                                                    val colorSpace = background and 0x3fL
                                                    if (colorSpace >= 16L) {
                                                        background = (background and 0x3fL.inv()) or (colorSpace + 1L)
                                                    }
                                                }

                                                11 -> {
                                                    if (parcel.dataAvail() < 4) break
                                                    val flags = parcel.readInt()
                                                    // Bit 0 means underline and bit 1 means
                                                    // line-through. Flags 3 combine both masks into one
                                                    // DecorationValue, flags 2 give LINE_THROUGH alone,
                                                    // and flags 0 give NONE.
                                                    val lineThrough = (flags and 2) != 0
                                                    val underline = (flags and 1) != 0
                                                    val lineThroughValue = DecorationValue.LINE_THROUGH
                                                    val underlineValue = DecorationValue.UNDERLINE
                                                    if (lineThrough && underline) {
                                                        val parts = ListUtils.listOf(arrayOf(lineThroughValue, underlineValue))
                                                        var number: Number = 0
                                                        val size = parts.size
                                                        for (index in 0 until size) {
                                                            val part = parts[index] as DecorationValue
                                                            number = number.toInt() or part.mask
                                                        }
                                                        decoration = DecorationValue(number.toInt())
                                                    } else {
                                                        decoration = if (lineThrough) {
                                                            lineThroughValue
                                                        } else if (underline) {
                                                            underlineValue
                                                        } else {
                                                            DecorationValue.NONE
                                                        }
                                                    }
                                                }

                                                12 -> {
                                                    // 20 bytes are needed: an 8-byte color, two 4-byte
                                                    // offset floats and a 4-byte blur radius.
                                                    if (parcel.dataAvail() < 20) break
                                                    var shadowColor = parcel.readLong()
                                                    val colorSpace = shadowColor and 0x3fL
                                                    if (colorSpace >= 16L) {
                                                        shadowColor = (shadowColor and 0x3fL.inv()) or (colorSpace + 1L)
                                                    }
                                                    val offsetX = parcel.readFloat()
                                                    val offsetY = parcel.readFloat()
                                                    // Both offset coordinates packed into one long.
                                                    val offset = (java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32) or
                                                        (java.lang.Float.floatToRawIntBits(offsetY).toLong() and 0xffffffffL)
                                                    val blurRadius = parcel.readFloat()
                                                    shadow = ShadowValue(shadowColor, offset, blurRadius)
                                                }

                                                else -> {
                                                }
                                            }
                                        }
                                        // The Parcel is recycled once the tags are read; the
                                        // decoded values are already held in locals.
                                        parcel.recycle()
                                        // The two null slots have no tag in the encoding, and the
                                        // last argument is passed as a fixed constant.
                                        val style = SpanStyleValue(
                                            color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatures,
                                            letterSpacing, baselineShift, transform, null, background, decoration, shadow,
                                            49152
                                        )
                                        list.add(StyledRange(spanStart, spanEnd, style))
                                    }
                                }
                                val plainText = text.toString()
                                // A clip with no matching annotations yields a null range list
                                // rather than an empty one.
                                pasted = StyledText(if (list.isEmpty()) null else list, plainText)
                            }
                        } else {
                            pasted = null
                        }
                    } else {
                        pasted = null
                    }
                    if (pasted === suspended) {
                        return suspended
                    }
                }
                val clipText = pasted as StyledText?
                if (clipText != null && owner.isEditable()) {
                    // The new text is the part before the selection, then the pasted styled text,
                    // then the part after, so the selected span is replaced. Both helpers receive
                    // the full text length as their limit.
                    val before = TextValueUtils.textBeforeSelection(owner.currentValue(), owner.currentValue().styledText.text.length)
                    val prefixBuilder = StyledTextBuilder(before)
                    prefixBuilder.append(clipText)
                    val withClip = prefixBuilder.build()
                    val after = TextValueUtils.textAfterSelection(owner.currentValue(), owner.currentValue().styledText.text.length)
                    val fullBuilder = StyledTextBuilder(withClip)
                    fullBuilder.append(after)
                    val combined = fullBuilder.build()
                    val start = TextRangeBox.minIndex(owner.currentValue().selection)
                    // The cursor lands right after the pasted text. For example, a selection
                    // starting at 3 plus a 5-character paste gives a collapsed range at 8.
                    val cursor = clipText.text.length + start
                    val newValue = TextSelectionManager.createValue(combined, RangePacking.pack(cursor, cursor))
                    // The new value is delivered only through onValueChange. Afterwards the handle
                    // state is reset and the state's changed flag is set.
                    owner.onValueChange.invoke(newValue)
                    owner.setHandleState(HandleState.None)
                    owner.state.changed = true
                }
                return unit
            }
        }
    }
}
