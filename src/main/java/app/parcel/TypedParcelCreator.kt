/*
 * Rebuilds many unrelated parcelled types through one creator, choosing the reading code by the
 * `kind` fixed at construction. createFromParcel reads each type's fields in a fixed order that
 * must match the order they were written, and newArray returns an array typed for the same kind.
 * Most kinds use a flat layout: an int 0 means an absent object, any other int means the object
 * follows, and booleans are ints tested for non-zero. Kind 0 instead reads a bounded block of
 * tagged fields, and any kind not listed, negative ones included, falls through to DetailRecord.
 */
package app.parcel

import core.CardBrand
import levels.LevelEntry
import levels.LevelRecord
import levels.LevelType
import items.ItemEntry
import items.ItemOwnerEntry
import items.LinkPair
import items.NamedToggle
import items.ScheduleRecord
import items.TaskRecord
import accounts.AccountInfo
import accounts.AccountKeys
import accounts.AccountRecord
import accounts.DetailRecord
import accounts.EmptyAccount
import accounts.FlagOnly
import accounts.FlagRecord
import accounts.NoneAccount
import accounts.TokenRecord
import priority.Priority
import app.tasks.ParcelUtil
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import specs.ColorSpec
import specs.LayoutSpec
import specs.ItemSpec
import specs.Severity
import specs.StyleSpec
import specs.ThemeSpec
import specs.ViewSpec
import stamps.Stamp
import themes.ThemeProfile
import profiles.DetailedProfile
import entries.NoteEntry
import entries.NumberEntry
import entries.RawEntry
import entries.TextEntry
import entries.TextPair
import messages.MessageContact
import links.LinkEntry
import reminders.ReminderEntry
import channels.ChannelRecord
import channels.ChannelWrapper
import java.security.interfaces.ECPublicKey

/**
 * One instance serves one kind, and both overrides switch on that same value, so a kind added to
 * one `when` must be added to the other or its arrays will come out typed as DetailRecord.
 */
class TypedParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Every read advances the parcel's position, so swapping two reads in a branch shifts every
     * later field and can throw far from the real mismatch.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Kind 0 is the only layout that tolerates added or missing fields, because each field is
        // led by an int head and bounded by a block end.
        0 -> {
            // count, scratch and tag keep these defaults (0, null, null) when their tags never
            // appear in the block.
            var count = 0
            var scratch: Parcel? = null
            var tag: PayloadRef? = null
            // The returned value serves as the absolute end position of the block, and the loop
            // below reads heads until the position reaches it.
            val end = ParcelUtil.readHeader(parcel)
            // Tagged fields; unknown ones are skipped
            while (parcel.dataPosition() < end) {
                // toChar keeps only the low 16 bits of head, so those bits choose the field, while
                // the full head is still passed to the ParcelUtil readers.
                val head = parcel.readInt()
                when (head.toChar()) {
                    '\u0001' -> count = ParcelUtil.readIntField(head, parcel)
                    '\u0002' -> {
                        // size is the byte length of the raw field, and its bytes start at the
                        // current position.
                        val size = ParcelUtil.readSize(head, parcel)
                        val start = parcel.dataPosition()
                        // A zero size leaves scratch null rather than holding an empty parcel.
                        if (size == 0) {
                            scratch = null
                        } else {
                            // The bytes are copied into a fresh Parcel from Parcel.obtain, and
                            // that parcel is then held by the BundleRecord built below.
                            scratch = Parcel.obtain().apply {
                                appendFrom(parcel, start, size)
                            }
                            // The position is set past the copied bytes explicitly; for example,
                            // with start 40 and size 16 the next head is read at 56.
                            parcel.setDataPosition(start + size)
                        }
                    }
                    '\u0003' -> tag = ParcelUtil.readParcelableField(parcel, head, PayloadRef.CREATOR) as PayloadRef?
                    else -> ParcelUtil.skipUnknown(head, parcel)
                }
            }
            // This runs once the loop has stopped at or beyond end, before the record is built.
            ParcelUtil.verifyEnd(end, parcel)
            BundleRecord(count, scratch, tag)
        }
        // Each list is a count followed by that many entries. CardBrand values are stored by name,
        // so a null name throws from `!!`, and an unknown name throws from valueOf.
        1 -> ThemeProfile(
            parcel.readString(),
            if (parcel.readInt() == 0) null else ViewSpec.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ColorSpec.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else LayoutSpec.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Stamp.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            StyleSpec.CREATOR.createFromParcel(parcel),
            (0 until parcel.readInt()).map { CardBrand.valueOf(parcel.readString()!!) },
            parcel.readInt() != 0,
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readParcelable(ThemeProfile::class.java.classLoader),
            (0 until parcel.readInt()).map { ItemSpec.CREATOR.createFromParcel(parcel) },
        )
        // This layout matches kind 1 except for a ThemeSpec and a string between the two booleans
        // and StyleSpec, and one more boolean at the end.
        2 -> DetailedProfile(
            parcel.readString(),
            if (parcel.readInt() == 0) null else ViewSpec.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ColorSpec.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else LayoutSpec.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Stamp.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            ThemeSpec.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            StyleSpec.CREATOR.createFromParcel(parcel),
            (0 until parcel.readInt()).map { CardBrand.valueOf(parcel.readString()!!) },
            parcel.readInt() != 0,
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readParcelable(DetailedProfile::class.java.classLoader),
            (0 until parcel.readInt()).map { ItemSpec.CREATOR.createFromParcel(parcel) },
            parcel.readInt() != 0,
        )
        3 -> LevelRecord(parcel.readString(), parcel.readInt())
        // LevelType is read by name, with no null flag in front.
        4 -> LevelEntry(parcel.readString(), parcel.readString(), LevelType.valueOf(parcel.readString()!!))
        // ThemeSpec is read inline with no null flag, while the Stamp has a null flag.
        5 -> ItemEntry(
            parcel.readParcelable(ItemEntry::class.java.classLoader),
            ThemeSpec.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(ItemEntry::class.java.classLoader),
            if (parcel.readInt() == 0) null else Stamp.CREATOR.createFromParcel(parcel),
        )
        6 -> ItemOwnerEntry(
            parcel.readParcelable(ItemOwnerEntry::class.java.classLoader),
            parcel.readParcelable(ItemOwnerEntry::class.java.classLoader),
            ThemeSpec.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(ItemOwnerEntry::class.java.classLoader),
            if (parcel.readInt() == 0) null else Stamp.CREATOR.createFromParcel(parcel),
        )
        // The nested ItemEntry is read inline in kind 5's layout, with no flag, and Priority is a
        // flagged name.
        7 -> TaskRecord(
            parcel.readParcelable(TaskRecord::class.java.classLoader),
            ItemEntry.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Priority.valueOf(parcel.readString()!!),
        )
        8 -> NamedToggle(
            parcel.readString(),
            parcel.readParcelable(NamedToggle::class.java.classLoader),
            parcel.readInt() != 0,
        )
        9 -> ScheduleRecord(
            parcel.readParcelable(ScheduleRecord::class.java.classLoader),
            parcel.readParcelable(ScheduleRecord::class.java.classLoader),
            parcel.readParcelable(ScheduleRecord::class.java.classLoader),
            parcel.readInt() != 0,
        )
        10 -> LinkPair(
            parcel.readParcelable(LinkPair::class.java.classLoader),
            parcel.readParcelable(LinkPair::class.java.classLoader),
        )
        // The constructor gets the parcel before the property reads, so anything it reads comes
        // ahead of label and count in the stream.
        11 -> TextEntry(parcel).apply {
            label = parcel.readString()
            count = parcel.readInt()
        }
        12 -> TextPair(parcel).apply {
            first = parcel.readString()
            second = parcel.readString()
            code = parcel.readInt()
        }
        13 -> NumberEntry(parcel).apply {
            code = parcel.readInt()
            name = parcel.readString()
            level = parcel.readInt()
            note = parcel.readString()
        }
        14 -> NoteEntry(parcel).apply {
            first = parcel.readString()
            second = parcel.readString()
            third = parcel.readString()
            fourth = parcel.readString()
        }
        // RawEntry reads all of its content through its constructor.
        15 -> RawEntry(parcel)
        // ParcelImpl comes from androidx.versionedparcelable and is built straight from the
        // parcel.
        16 -> ParcelImpl(parcel)
        17 -> MessageContact(
            parcel.readParcelable(MessageContact::class.java.classLoader),
            parcel.readParcelable(MessageContact::class.java.classLoader),
        )
        18 -> LinkEntry(
            parcel.readString(),
            parcel.readParcelable(LinkEntry::class.java.classLoader),
        )
        // The stream order is three strings and then a long, but the third string is passed last
        // to the constructor, so both orders must be kept as they are.
        19 -> {
            val first = parcel.readString()
            val second = parcel.readString()
            val third = parcel.readString()
            val longValue = parcel.readLong()
            ReminderEntry(first, second, longValue, third)
        }
        // Two nullable values carry their own int flags: Severity stored by name, and a long read
        // only when its flag is non-zero.
        20 -> ChannelRecord(
            if (parcel.readInt() == 0) null else Severity.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            StyleSpec.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(ChannelRecord::class.java.classLoader),
        )
        // The wrapped ChannelRecord is read inline in kind 20's layout with no null flag.
        21 -> ChannelWrapper(ChannelRecord.CREATOR.createFromParcel(parcel))
        // A null serialized key stays null, but an object of another class throws
        // ClassCastException at the cast.
        22 -> AccountKeys(
            parcel.readString(),
            parcel.readSerializable() as ECPublicKey?,
            parcel.readSerializable() as ECPublicKey?,
        )
        23 -> AccountRecord(
            parcel.readString(),
            AccountInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
        // The single EmptyAccount object is returned, and the int is still read and discarded so
        // the position moves past what was written for it.
        24 -> EmptyAccount.also { parcel.readInt() }
        25 -> TokenRecord(parcel.readString())
        26 -> FlagRecord(parcel.readString(), parcel.readInt() != 0)
        27 -> FlagOnly(parcel.readInt() != 0)
        // The same discarded int as in kind 24 keeps the parcel aligned for NoneAccount.
        28 -> NoneAccount.also { parcel.readInt() }
        else -> DetailRecord(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
    }

    // Kotlin arrays are invariant; the typed JVM array is still an Object[]
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        // These arrays follow createFromParcel's kind mapping one for one, and an unlisted kind
        // again gives DetailRecord.
        0 -> arrayOfNulls<BundleRecord>(size)
        1 -> arrayOfNulls<ThemeProfile>(size)
        2 -> arrayOfNulls<DetailedProfile>(size)
        3 -> arrayOfNulls<LevelRecord>(size)
        4 -> arrayOfNulls<LevelEntry>(size)
        5 -> arrayOfNulls<ItemEntry>(size)
        6 -> arrayOfNulls<ItemOwnerEntry>(size)
        7 -> arrayOfNulls<TaskRecord>(size)
        8 -> arrayOfNulls<NamedToggle>(size)
        9 -> arrayOfNulls<ScheduleRecord>(size)
        10 -> arrayOfNulls<LinkPair>(size)
        11 -> arrayOfNulls<TextEntry>(size)
        12 -> arrayOfNulls<TextPair>(size)
        13 -> arrayOfNulls<NumberEntry>(size)
        14 -> arrayOfNulls<NoteEntry>(size)
        15 -> arrayOfNulls<RawEntry>(size)
        16 -> arrayOfNulls<ParcelImpl>(size)
        17 -> arrayOfNulls<MessageContact>(size)
        18 -> arrayOfNulls<LinkEntry>(size)
        19 -> arrayOfNulls<ReminderEntry>(size)
        20 -> arrayOfNulls<ChannelRecord>(size)
        21 -> arrayOfNulls<ChannelWrapper>(size)
        22 -> arrayOfNulls<AccountKeys>(size)
        23 -> arrayOfNulls<AccountRecord>(size)
        24 -> arrayOfNulls<EmptyAccount>(size)
        25 -> arrayOfNulls<TokenRecord>(size)
        26 -> arrayOfNulls<FlagRecord>(size)
        27 -> arrayOfNulls<FlagOnly>(size)
        28 -> arrayOfNulls<NoneAccount>(size)
        else -> arrayOfNulls<DetailRecord>(size)
    } as Array<Any?>
}
