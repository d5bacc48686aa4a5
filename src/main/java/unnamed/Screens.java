package unnamed;

import android.os.Bundle;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * The screens of the routes that ContentBlock shows, each given the navigation and its route's
 * arguments. The library is built here; the other screens wait on their first-commit parts.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * The library: the documents that MainViewModel's output holds (a list of DocumentEntity,
     * newest first, reloaded on each resume), each a row that opens its pages; with none, the
     * empty state's Scan and Import photos buttons (as ContentLambda case 14 lays them out).
     * Nothing is shown under the title before the first load.
     */
    public static void Library(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        Object loaded = nav.model != null ? nav.model.getOutput().getValue() : null;
        column(composer, SizeModifiers.fillMaxSize, () -> {
            title(StringResources.stringResource(R.string.app_name, composer), null, composer);
            if (loaded instanceof List && ((List<?>) loaded).isEmpty()) {
                composer.startReplaceGroup(1);
                Surfaces.node(composer, new RowMeasurePolicy(Buttons.sideBySide, Alignments.TOP), Sizes.paddingAll(EmptyModifier.INSTANCE, 16f), () -> {
                    Buttons.PrimaryButton(StringResources.stringResource(2131755115, composer), () -> {
                        nav.navigate(ContentBlock.NEW_CAPTURE.pattern);
                        return Unit.INSTANCE;
                    }, null, false, null, composer, 384, 24);
                    Buttons.SecondaryButton(StringResources.stringResource(2131755112, composer), () -> {
                        nav.navigate(ContentBlock.IMPORT.pattern);
                        return Unit.INSTANCE;
                    }, null, false, null, composer, 384, 24);
                });
                composer.endGroup(false);
            } else if (loaded instanceof List) {
                composer.startReplaceGroup(2);
                for (Object item : (List<?>) loaded) {
                    DocumentEntity document = (DocumentEntity) item;
                    composer.startReplaceGroup(document.id.hashCode());
                    documentRow(nav, document, composer);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        });
    }

    /** A document's row: its title over the time it last changed; a tap opens its pages. */
    static void documentRow(ContentBlock.Nav nav, DocumentEntity document, Composer composer) {
        kotlin.jvm.functions.Function0 open = () -> {
            nav.navigate(ContentBlock.DOCUMENT.fill(java.util.Map.of("documentId", document.id)));
            return Unit.INSTANCE;
        };
        Modifier row = SemanticsModifiers.semantics(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), true, receiver -> {
            ((SemanticsReceiver) receiver).set(SemanticsHelpers.TEXT, document.title);
            return Unit.INSTANCE;
        });
        row = Sizes.paddingSymmetric(ReceiverBase.clickable(row, true, null, null, open, 0), 16f, 12f);
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        column(composer, row, () -> {
            TextViews.text(document.title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, styles.title, composer, 0, 0, 0);
            TextViews.text(dateLabel(Instant.ofEpochMilli(document.updatedAt), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    styles.caption, composer, 0, 0, 0x3000);
        });
    }

    /** "Today, 14:05", "Yesterday", or the date ("3 Mar", with the year when it is not this year). */
    static String dateLabel(Instant at, Composer composer) {
        LocalDate today = LocalDate.now();
        LocalDate date = at.atZone(ZoneId.systemDefault()).toLocalDate();
        if (date.equals(today)) {
            String time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault()).format(at.atZone(ZoneId.systemDefault()));
            return StringResources.format(R.string.date_today, new Object[]{time}, composer);
        }
        if (date.equals(today.minusDays(1L))) {
            return StringResources.stringResource(R.string.date_yesterday, composer);
        }
        return DateTimeFormatter.ofPattern(date.getYear() == today.getYear() ? "d MMM" : "d MMM yyyy", Locale.getDefault()).format(date);
    }

    // Waits on TaskFunction (the page grid) and ListDetailViewModel's screen parts.
    public static void Document(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        placeholder(nav, "Document", composer);
    }

    // Waits on the crop editor (ActionLambda, LambdaDispatcher) and PageViewModel.
    public static void PageEditor(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        placeholder(nav, "Edit page", composer);
    }

    // Waits on CaptureContentLambda kind 0 and NoPhotographyScreensKt.
    public static void Capture(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        placeholder(nav, "Scan", composer);
    }

    // Waits on the photo picker's screen (AddItemsViewModel with PickContract) and ContentLambda.
    public static void Import(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        placeholder(nav, "Import photos", composer);
    }

    // Waits on ComposeLambda's export sheet and EditListViewModel's form.
    public static void Export(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        placeholder(nav, "Export", composer);
    }

    // Waits on AppUiUtils.ResultScreenRoute.
    public static void Result(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        placeholder(nav, "Result", composer);
    }

    // Waits on StatusContentLambda and CaptureContentLambda kind 2 (the option lists).
    public static void Settings(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        placeholder(nav, "Settings", composer);
    }

    // Waits on IconRowContent (ValueHolder2) and AboutLinkAction.
    public static void About(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        placeholder(nav, "About", composer);
    }

    // Waits on MergedComposables' licence tabs and LambdaDispatcher's licence JSON.
    public static void Licences(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        placeholder(nav, "Licences", composer);
    }

    // Waits on PrivacyDestination's screen body.
    public static void Privacy(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        placeholder(nav, "Privacy", composer);
    }

    /** A screen whose parts don't compile yet: its title and a back action. */
    static void placeholder(ContentBlock.Nav nav, String name, Composer composer) {
        column(composer, SizeModifiers.fillMaxSize, () -> title(name, nav, composer));
    }

    /** The top bar: a Back button when there is somewhere to go back to, then the title. */
    static void title(String text, ContentBlock.Nav nav, Composer composer) {
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        Surfaces.node(composer, new RowMeasurePolicy(Buttons.sideBySide, new VerticalAlignment(0f)), Sizes.paddingAll(EmptyModifier.INSTANCE, 16f), () -> {
            if (nav != null) {
                Buttons.SecondaryButton(StringResources.stringResource(R.string.back, composer), () -> {
                    nav.back();
                    return Unit.INSTANCE;
                }, null, false, null, composer, 0, 8);
            }
            TextViews.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.title, composer, 0, 0, 0x3000);
        });
    }

    static void column(Composer composer, Modifier modifier, Runnable content) {
        Surfaces.node(composer, new ColumnMeasurePolicy(Arrangements.columnDefault, Alignments.START), modifier, content);
    }
}
