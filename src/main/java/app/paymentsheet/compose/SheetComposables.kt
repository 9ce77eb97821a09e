/*
 * Renders the payment sheet in Compose and also holds a set of unrelated static helpers, all in
 * the companion object. FormScreen and AddressScreen wrap their content in AnimatedFormContent,
 * which places it in the sheet scaffold. ScrollableSheetContent collects the view model's state
 * flows once and passes plain values down through PaymentContent and SheetDetails, which lay out
 * the header, wallet body, screen content, mandate, error and primary button. ProvideSheetLocals
 * and ViewModelHost make a navigation entry the owner of view models, lifecycle and saved state
 * for its content. The file-level suppression lets the code reach library internals such as
 * SerialDescriptorImpl and the ClassSerialDescriptorBuilder constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paymentsheet.compose

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import com.stripe.android.paymentsheet.ui.PrimaryButton
import java.io.ByteArrayInputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import ph.zalvarex.driver.R
import app.payment.AddressViewModel
import app.ui.buttons.ButtonStyle
import app.payment.DisableInteraction
import app.payment.DrawableLoader
import app.payment.EntryIdViewModel
import app.payment.ErrorMessage
import app.payment.FormHelperFactory
import app.payment.FormViewModel
import app.payment.GooglePayButton
import app.payment.IdleProcessingState
import app.payment.LifecycleComponent
import app.payment.LinkButton
import app.payment.Mandate
import app.payment.MandateHolder
import app.payment.MandateText
import app.payment.PaymentError
import app.payment.PaymentFormInteractor
import app.payment.PaymentMethodMetadata
import app.payment.PrimaryButtonContainerBinding
import app.payment.ProcessingState
import app.payment.ProcessingStateIndicator
import app.payment.ProvideEventReporter
import app.payment.ResolvableText
import app.payment.SelectableButtonDefaults
import app.payment.SelectedPaymentMethodHandler
import app.payment.SelectionUpdater
import app.payment.SheetContentPadding
import app.payment.SheetHeaderText
import app.payment.SheetScaffold
import app.payment.SheetTopBar
import app.payment.SheetType
import app.payment.SheetViewModel
import app.payment.StateHolderRef
import app.payment.WalletButtonAppearance
import app.payment.WalletsState
import app.payment.WrappedException
import app.payment.isBright
import app.payment.resolve
import app.payment.sheetColors
import app.payment.sheetShapes

/**
 * Compose building blocks for the payment sheet, together with small shared helpers.
 */
abstract class SheetComposables : LifecycleComponent {

    /**
     * Both lifecycle hooks are empty, so subclasses get no start or stop behavior unless they
     * override them.
     */
    override fun onStart() {}

    override fun onStop() {}

    companion object {
        /**
         * Drops the entries whose value is null.
         */
        @JvmStatic
        fun toNonNullMap(map: Map<*, *>): Map<Any?, Any> {
            // Only the value decides whether an entry stays; keys, null keys included, pass
            // through unchanged and the input's iteration order is kept. For {a=1, b=null} the
            // result is {a=1}, and an all-null map gives an empty map.
            val pairs = map.mapNotNull { (k, v) -> if (v == null) null else (k to v) }
            return pairs.toMap()
        }

        /**
         * A throwable that already is a PaymentError is returned as is, so it is not wrapped a
         * second time; any other throwable is wrapped in WrappedException.
         */
        @JvmStatic
        fun asPaymentError(error: Throwable): PaymentError =
            error as? PaymentError ?: WrappedException(error)

        /**
         * Loads a [Drawable] for the given resource id.
         */
        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? =
            DrawableLoader.get().load(context, resId)

        /** Parses raw DER bytes into an [X509Certificate], or null if there are none. */
        @JvmStatic
        @Throws(CertificateException::class)
        fun parseX509Certificate(bytes: ByteArray?): X509Certificate? {
            // Null and zero-length input both mean no certificate, so the factory is only ever
            // called with at least one byte.
            if (bytes == null || bytes.isEmpty()) return null
            // A new X.509 factory parses the first certificate in the stream; malformed bytes
            // surface as the CertificateException declared on the method.
            val certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(bytes))
            // Any certificate of another type is rejected with its type name in the message
            // instead of being returned as a wrong cast.
            if (certificate is X509Certificate) return certificate
            throw CertificateException(
                "Not a X.509 certificate: " + certificate.type
            )
        }

        /**
         * Provides [entry] as view model store, lifecycle and saved state owner to [content].
         */
        @JvmStatic
        @Composable
        fun ProvideSheetLocals(
            entry: ViewModelKey,
            stateHolder: SaveableStateHolder,
            content: @Composable () -> Unit,
        ) {
            // All three locals point at the same entry, so view models, lifecycle-aware effects
            // and saved state used inside content are scoped to that entry rather than to the
            // enclosing screen.
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides entry,
                LocalLifecycleOwner provides entry,
                LocalSavedStateRegistryOwner provides entry,
            ) {
                // ViewModelHost must run inside the provider, because its viewModel call resolves
                // the store owner from LocalViewModelStoreOwner and only then picks up the entry's
                // store.
                ViewModelHost(stateHolder, content)
            }
        }

        /**
         * Shows the sheet details, animating size changes either on the details
         * themselves or on a wrapping column.
         */
        @JvmStatic
        @Composable
        fun PaymentContent(
            viewModel: SheetViewModel,
            headerText: ResolvableText?,
            walletsState: WalletsState?,
            walletsProcessingState: ProcessingState?,
            error: ResolvableText?,
            screen: ButtonStyle,
            mandate: MandateText?,
        ) {
            // For STATIC screens the size animation goes on SheetDetails' own column and on its
            // trailing Box, while the button row is not animated; for DYNAMIC screens a plain
            // Modifier is passed and everything, the button row included, sits inside one animated
            // column.
            when (screen.kind()) {
                ButtonStyle.TYPE.STATIC -> SheetDetails(
                    viewModel, headerText, walletsState, walletsProcessingState, error, screen, mandate,
                    Modifier.animateContentSize(),
                )
                // SheetDetails emits a column, the button row and a box as siblings, so this
                // wrapper also stacks them vertically.
                ButtonStyle.TYPE.DYNAMIC -> Column(Modifier.animateContentSize()) {
                    SheetDetails(
                        viewModel, headerText, walletsState, walletsProcessingState, error, screen, mandate,
                        Modifier,
                    )
                }
            }
        }

        /**
         * Lays out the header, the wallets, the screen content, the mandate and error
         * texts and the primary button.
         */
        @JvmStatic
        @Composable
        fun SheetDetails(
            viewModel: SheetViewModel,
            headerText: ResolvableText?,
            walletsState: WalletsState?,
            walletsProcessingState: ProcessingState?,
            error: ResolvableText?,
            screen: ButtonStyle,
            mandate: MandateText?,
            modifier: Modifier,
        ) {
            // One horizontal inset, read from dimension resources, is shared by the header,
            // mandate and error texts.
            val horizontal = dimensionResource(R.dimen.stripe_paymentsheet_outer_spacing_horizontal)
            // Bottom padding comes from the screen, so each screen sets the gap between its
            // content and the primary button row.
            Column(modifier.padding(bottom = screen.bottomPadding())) {
                // A null header hides the header row; ScrollableSheetContent derives it from the
                // screen's title flow.
                if (headerText != null) {
                    SheetHeaderText(
                        headerText.resolve(),
                        Modifier.padding(bottom = 16.dp).padding(horizontal = horizontal),
                    )
                }
                // The wallet block only appears when ScrollableSheetContent passed a non-null
                // state, which it does only while the current screen shows wallets.
                if (walletsState != null) {
                    // Both gaps come from the screen: the gap above the divider text is width()
                    // and the gap below the wallet block is width() minus widthOffset(). For
                    // example width 16.dp and offset 4.dp give 16.dp above the divider text and
                    // 12.dp below the block.
                    val bottomSpacing = screen.width() - screen.widthOffset()
                    val dividerSpacing = screen.width()
                    SheetBody(
                        walletsState,
                        walletsProcessingState,
                        walletsState.onGooglePayPressed,
                        walletsState.onLinkPressed,
                        dividerSpacing,
                        Modifier.padding(bottom = bottomSpacing),
                        WalletButtonAppearance(viewModel.config.walletButtonStyle),
                    )
                }

                // Screen content fills the width and can read the view model's event reporter
                // through ProvideEventReporter.
                Column(Modifier.fillMaxWidth()) {
                    ProvideEventReporter(viewModel.eventReporter) {
                        screen.Content()
                    }
                }

                // Shows the mandate above the button only when it is flagged to go there and the
                // screen reports isPressed(); with the flag false the same check at the end places
                // it below the button instead, so it never appears twice.
                if (mandate != null && mandate.showAbovePrimaryButton && screen.isPressed()) {
                    // The text is optional; a null text is passed on to Mandate without resolving.
                    val mandateText = mandate.text?.resolve()
                    Mandate(
                        mandateText,
                        Modifier
                            .padding(horizontal = horizontal)
                            .padding(bottom = 8.dp)
                            .testTag("PAYMENT_SHEET_MANDATE_TEXT_TEST_TAG"),
                    )
                }
                // The screen-level error sits under the content and above the button; wallet
                // errors are shown separately inside SheetBody.
                if (error != null) {
                    ErrorMessage(
                        error.resolve(),
                        Modifier
                            .padding(horizontal = horizontal)
                            .padding(top = 2.dp, bottom = 8.dp)
                            .testTag("PAYMENT_SHEET_ERROR"),
                    )
                }
            }

            // The button row is emitted outside the padded column, as a sibling in the caller's
            // layout, so the column's modifier and bottom padding do not apply to it.
            PrimaryButtonRow(viewModel)
            // The Box receives the same modifier as the column, so for a STATIC screen the bottom
            // mandate area also animates its size.
            Box(modifier) {
                // Mirror of the upper mandate check: flag false and screen pressed puts the
                // mandate below the button with 8.dp above it.
                if (mandate != null && !mandate.showAbovePrimaryButton && screen.isPressed()) {
                    val mandateText = mandate.text?.resolve()
                    Mandate(
                        mandateText,
                        Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = horizontal)
                            .testTag("PAYMENT_SHEET_MANDATE_TEXT_TEST_TAG"),
                    )
                }
            }
        }

        /**
         * Hosts [content] in the sheet scaffold and fades a processing overlay in
         * while the wallets are busy.
         */
        @JvmStatic
        @Composable
        fun AnimatedFormContent(
            viewModel: SheetViewModel,
            scrollState: ScrollState,
            content: @Composable () -> Unit,
        ) {
            // The same processing flag drives DisableInteraction and the top bar, so both change
            // in the same composition.
            val processing by viewModel.processing.collectAsState()
            // Kept as a State object; the visibility check and the indicator below both read its
            // current value when they run.
            val walletsProcessingState = viewModel.walletsProcessingState.collectAsState()
            val density = LocalDensity.current
            // Height of the scaffold in dp, remembered across recompositions; it starts at 0.dp
            // and is updated after each layout, so the overlay can match the sheet's height.
            val contentHeight = remember { mutableStateOf(0.dp) }
            DisableInteraction(processing)
            SheetScaffold(
                { SheetTopBar(viewModel, processing) },
                content,
                Modifier.onGloballyPositioned {
                    // Converts the measured pixel height with the current density; for example
                    // 1200 px at density 3 gives 400.dp.
                    contentHeight.value = with(density) { it.size.height.toDp() }
                },
                scrollState,
            )
            // Null and IdleProcessingState both hide the overlay; any other state fades it in, and
            // a return to idle or null fades it out.
            AnimatedVisibility(
                visible = walletsProcessingState.value != null &&
                    walletsProcessingState.value !is IdleProcessingState,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The box takes the measured scaffold height so the indicator spans the same
                // height as the sheet content.
                Box(Modifier.fillMaxWidth().height(contentHeight.value)) {
                    ProcessingStateAnimation(walletsProcessingState.value)
                }
            }
        }

        @JvmStatic
        @Composable
        fun FormScreen(viewModel: FormViewModel) {
            // One scroll state is shared by the scaffold and the content, so ReportScreenChange
            // scrolls the same container the scaffold uses.
            val scrollState = rememberScrollState()
            AnimatedFormContent(viewModel, scrollState) {
                // SheetType.Complete makes ScrollableSheetContent pass true for the complete flag
                // to showsWallets and title.
                ScrollableSheetContent(viewModel, SheetType.Complete, scrollState = scrollState)
            }
        }

        @JvmStatic
        @Composable
        fun AddressScreen(viewModel: AddressViewModel) {
            // While contentVisible is false the scaffold and top bar still render, but the body
            // stays empty.
            val contentVisible by viewModel.contentVisible.collectAsState()
            val scrollState = rememberScrollState()
            AnimatedFormContent(viewModel, scrollState) {
                if (contentVisible) {
                    // SheetType.Custom makes the complete flag false for showsWallets and title.
                    ScrollableSheetContent(viewModel, SheetType.Custom, scrollState = scrollState)
                }
            }
        }

        /**
         * Collects the sheet state of [viewModel] and shows it as a column; the
         * wallets are only passed on while the current screen shows them.
         */
        @JvmStatic
        @Composable
        fun ScrollableSheetContent(
            viewModel: SheetViewModel,
            type: SheetType?,
            modifier: Modifier = Modifier,
            scrollState: ScrollState,
        ) {
            // Each flow is collected once here and passed down as a plain value, so the nested
            // composables do not collect on their own.
            val walletsState by viewModel.walletsState.collectAsState()
            val walletsProcessingState by viewModel.walletsProcessingState.collectAsState()
            val error by viewModel.error.collectAsState()
            val mandate by viewModel.mandateHandler.mandateText.collectAsState()
            val currentScreen by viewModel.navigationHandler.currentScreen.collectAsState()

            // Called on every recomposition; it only scrolls when the screen's class differs from
            // the last one saved.
            ReportScreenChange(scrollState, currentScreen)

            // The showsWallets flow is remembered per screen, so a new flow is only requested when
            // currentScreen changes; collecting it yields the current flag.
            val showsWallets by remember(currentScreen) {
                currentScreen.showsWallets(type == SheetType.Complete)
            }.collectAsState()
            // Hiding wallets is done by passing null, which makes SheetDetails skip the whole
            // wallet block.
            val visibleWalletsState = if (showsWallets) walletsState else null

            // Keyed on the screen and on wallet visibility because the title depends on both; a
            // visibility change on the same screen requests a new title flow.
            val headerText by remember(currentScreen, visibleWalletsState != null) {
                currentScreen.title(type == SheetType.Complete, visibleWalletsState != null)
            }.collectAsState()

            Column(modifier) {
                PaymentContent(
                    viewModel,
                    headerText,
                    visibleWalletsState,
                    walletsProcessingState,
                    error,
                    currentScreen,
                    mandate,
                )
                // Extra padding at the end of the column, after the button row and the bottom
                // mandate.
                SheetContentPadding()
            }
        }

        /**
         * Hosts the primary button view and keeps it in sync with [viewModel].
         */
        @JvmStatic
        @Composable
        fun PrimaryButtonRow(viewModel: SheetViewModel) {
            // Collected here only for the semantics; the view itself is updated by the two effects
            // below.
            val uiState by viewModel.primaryButtonUiState.collectAsState()
            val modifier = Modifier
                .testTag("PRIMARY_BUTTON")
                .semantics(mergeDescendants = false) {
                    // A null state and enabled=false both mark the node disabled, so accessibility
                    // and tests see the button as disabled until an enabled state arrives.
                    if (uiState?.enabled != true) {
                        disabled()
                    }
                }
            // Holds the inflated button for the effects; it is null until the binding factory
            // runs, and setting it restarts both effects because they are keyed on it.
            val button = remember { mutableStateOf<PrimaryButton?>(null) }
            val context = LocalContext.current
            AndroidViewBinding(
                { inflater, parent, attachToParent ->
                    PrimaryButtonContainerBinding.inflate(inflater, parent, attachToParent).also { binding ->
                        button.value = binding.primaryButton
                        // bind runs once at inflation with the view model and the composition's
                        // context.
                        binding.primaryButton.bind(viewModel, context)
                    }
                },
                modifier,
            )
            // Returns at once while no button exists; once button.value is set the effect restarts
            // and pushes every UI state emission into the view. It is also keyed on viewModel, so
            // a new view model restarts collection.
            LaunchedEffect(viewModel, button.value) {
                val primaryButton = button.value ?: return@LaunchedEffect
                viewModel.primaryButtonUiState.collect { primaryButton.updateUiState(it) }
            }
            // A separate effect is needed because collect suspends until cancelled; in one
            // coroutine the processing collection would never start.
            LaunchedEffect(viewModel, button.value) {
                val primaryButton = button.value ?: return@LaunchedEffect
                viewModel.primaryButtonProcessingState.collect { primaryButton.updateProcessingState(it) }
            }
        }

        @JvmStatic
        @Composable
        fun ProcessingStateAnimation(processingState: ProcessingState?) {
            // Animates between indicators whenever the target state changes, including changes to
            // or from null.
            AnimatedContent(
                targetState = processingState,
                label = "AnimatedProcessingState",
            ) { state ->
                ProcessingStateIndicator(state)
            }
        }

        /**
         * Scrolls back to the top whenever the class of the shown screen changes.
         */
        @JvmStatic
        @Composable
        fun ReportScreenChange(scrollState: ScrollState, screen: ButtonStyle) {
            // The last screen class name is kept with rememberSaveable, so after recreation the
            // same screen does not jump to the top again.
            val previous = rememberSaveable { mutableStateOf<String?>(null) }
            // The class name identifies the screen kind; two instances of the same class count as
            // no change and keep the scroll position.
            val name = screen.javaClass.name
            // The new name is stored during composition, so the effect is emitted only in the
            // composition that saw the change; the next recomposition skips the branch and removes
            // the effect.
            if (name != previous.value) {
                previous.value = name
                LaunchedEffect(screen) {
                    // scrollTo jumps to the top without animation.
                    scrollState.scrollTo(0)
                }
            }
        }

        /**
         * Provides saved state to [content] under an id kept by a view model of the
         * current view model store owner.
         */
        @JvmStatic
        @Composable
        fun ViewModelHost(stateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
            // The id view model is scoped to the current LocalViewModelStoreOwner, which
            // ProvideSheetLocals sets to the entry, and its saved state handle comes from that
            // entry's saved state.
            val idViewModel = viewModel<EntryIdViewModel>(initializer = {
                EntryIdViewModel(createSavedStateHandle())
            })
            // Reassigned on every recomposition, so the view model refers to the state holder
            // passed in this composition.
            idViewModel.stateHolderRef = StateHolderRef(stateHolder)
            // Saveable state inside content is stored under the entry's id, so each entry keeps
            // separate state within the shared holder.
            stateHolder.SaveableStateProvider(idViewModel.id, content)
        }

        @JvmStatic
        @Composable
        fun SelectableButton(
            modifier: Modifier,
            enabled: Boolean,
            label: String,
            onClick: () -> Unit,
        ) {
            // The disabled background is the same primary color as the enabled one; only the
            // label's alpha changes, to ContentAlpha.disabled.
            Button(
                onClick = onClick,
                modifier = modifier.fillMaxWidth().height(SelectableButtonDefaults.height),
                enabled = enabled,
                shape = SelectableButtonDefaults.shape,
                border = null,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.primary,
                    disabledBackgroundColor = MaterialTheme.colors.primary,
                ),
            ) {
                Text(
                    text = label,
                    color = if (enabled) Color.White else Color.White.copy(alpha = ContentAlpha.disabled),
                )
            }
        }

        /**
         * Shows the wallet buttons, the wallet error and the divider below them.
         */
        @JvmStatic
        @Composable
        fun SheetBody(
            state: WalletsState,
            processingState: ProcessingState?,
            onGooglePayPressed: () -> Unit,
            onLinkPressed: () -> Unit,
            width: Dp,
            modifier: Modifier,
            appearance: WalletButtonAppearance,
        ) {
            // Horizontal padding is added after the caller's modifier, so the bottom spacing from
            // SheetDetails stays outside this inset.
            Column(modifier.padding(horizontal = dimensionResource(R.dimen.stripe_paymentsheet_outer_spacing_horizontal))) {
                val googlePay = state.googlePay
                // Each wallet button shows only if its settings are present, and both follow
                // state.buttonsEnabled.
                if (googlePay != null) {
                    GooglePayButton(
                        googlePay.buttonType,
                        googlePay.allowCreditCards,
                        googlePay.billingAddressParameters,
                        state.buttonsEnabled,
                        onGooglePayPressed,
                        null,
                        appearance,
                    )
                }
                val link = state.link
                if (link != null) {
                    // The 8.dp gap is added only when both buttons are shown.
                    if (googlePay != null) {
                        Spacer(Modifier.height(8.dp))
                    }
                    LinkButton(link.email, state.buttonsEnabled, onLinkPressed, null)
                }
                // Wallet errors show only in the idle state; an error carried by any other state
                // is not displayed here.
                if (processingState is IdleProcessingState) {
                    val error = processingState.error
                    if (error != null) {
                        ErrorMessage(error.resolve(), Modifier.padding(horizontal = 1.dp, vertical = 3.dp))
                    }
                }
                // The gap above the divider text uses width, which SheetDetails sets to the
                // screen's width().
                Spacer(Modifier.height(width))
                // The divider text comes from a string resource chosen by the wallets state.
                MessageText(stringResource(state.dividerTextResource))
            }
        }

        /**
         * Shows [text] between two divider lines.
         */
        @JvmStatic
        @Composable
        fun MessageText(text: String) {
            // Both dividers take weight 1f, so they split the width left after the text equally.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                SectionDivider(Modifier.weight(1f))
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = sheetColors().subtitle,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.caption,
                )
                SectionDivider(Modifier.weight(1f))
            }
        }

        /**
         * A thin line whose color depends on the brightness of the surface color.
         */
        @JvmStatic
        @Composable
        fun SectionDivider(modifier: Modifier) {
            // On bright surfaces the line is dark gray at 20% alpha, on dark surfaces white at
            // 20%, so it contrasts with either; its height is the theme's border stroke width.
            Box(
                modifier
                    .background(
                        if (isBright(MaterialTheme.colors.surface)) {
                            Color.DarkGray.copy(alpha = 0.2f)
                        } else {
                            Color.White.copy(alpha = 0.2f)
                        },
                        RectangleShape,
                    )
                    .height(sheetShapes().borderStrokeWidth)
                    .fillMaxWidth()
            )
        }

        /**
         * This method is nearly identical to [kotlinx.serialization.descriptors.buildClassSerialDescriptor],
         * but it does accept primitive kinds.
         */
        @JvmStatic
        fun buildDescriptorWithBuilder(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<SerialDescriptor>,
            builder: ClassSerialDescriptorBuilder.() -> Unit,
        ): SerialDescriptor {
            // Blank names and StructureKind.CLASS are refused; CLASS is pointed to
            // buildClassSerialDescriptor, while primitive and other kinds pass.
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            // builder() fills the element names, descriptors and annotations; the number of
            // element names becomes the descriptor's element count.
            val descriptorBuilder = ClassSerialDescriptorBuilder(serialName)
            descriptorBuilder.builder()
            // Type parameters are copied from the array into a list.
            return SerialDescriptorImpl(
                serialName,
                kind,
                descriptorBuilder.elementNames.size,
                typeParameters.toList(),
                descriptorBuilder,
            )
        }

        /**
         * Like [buildDescriptorWithBuilder], without any elements.
         */
        @JvmStatic
        fun createSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<SerialDescriptor>,
        ): SerialDescriptor {
            // Same checks as buildDescriptorWithBuilder.
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            // No builder block runs, so elementNames is empty and the element count is 0.
            val descriptorBuilder = ClassSerialDescriptorBuilder(serialName)
            return SerialDescriptorImpl(
                serialName,
                kind,
                descriptorBuilder.elementNames.size,
                typeParameters.toList(),
                descriptorBuilder,
            )
        }

        @JvmStatic
        fun appendTypeAndHash(instance: Any?, builder: StringBuilder) {
            // Null writes the text null and nothing else.
            if (instance == null) {
                builder.append("null")
                return
            }
            // simpleName is empty for anonymous classes; then the binary name is used with its
            // package part removed, so com.a.Outer$1 becomes Outer$1.
            var name = instance::class.java.simpleName
            if (name.isEmpty()) {
                name = instance::class.java.name
                val lastDotIndex = name.lastIndexOf('.')
                // Checking for more than 0 leaves names with no dot, or only a leading dot, as
                // they are.
                if (lastDotIndex > 0) {
                    name = name.substring(lastDotIndex + 1)
                }
            }
            builder.append(name)
            builder.append('{')
            // Appends the identity hash in hex; a hash of 255 on class Foo gives Foo{ff, and no
            // closing brace is written here.
            builder.append(Integer.toHexString(System.identityHashCode(instance)))
        }

        @JvmStatic
        fun checkNotSet(value: Any?, requiredBy: Class<*>) {
            // Throws when value is null; the message uses the canonical name of requiredBy, for
            // example a.b.Module must be set.
            if (value == null) {
                throw IllegalStateException(requiredBy.canonicalName + " must be set")
            }
        }

        /** Fails if [value] is null. */
        @JvmStatic
        fun checkNotNullProvided(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Checks min first, then max: below min gives min, above max gives max. NaN fails both
         * comparisons and comes back unchanged; if min exceeds max, values below min give min and
         * the rest above max give max.
         */
        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float =
            if (value < min) min else if (value > max) max else value

        /**
         * Same order for ints: clampInt(15, 0, 10) is 10 and clampInt(-3, 0, 10) is 0.
         */
        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int =
            if (value < min) min else if (value > max) max else value

        /** Builds the form interactor for [viewModel] and [paymentMethodMetadata]. */
        @JvmStatic
        fun createSheetViewState(
            viewModel: SheetViewModel,
            paymentMethodMetadata: PaymentMethodMetadata,
        ): PaymentFormInteractor {
            // A new scope on the default dispatcher with a SupervisorJob, so a failed child does
            // not cancel its siblings; the interactor receives this scope.
            val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
            // The form helper supplies form arguments, form elements and field value handling for
            // the given metadata.
            val formHelper = FormHelperFactory.create(viewModel, paymentMethodMetadata)
            val updateSelection = viewModel::updateSelection
            // Mandate settings come from the view model's current metadata value, not from the
            // paymentMethodMetadata argument, and are null while that value is null.
            val mandateSettings = viewModel.paymentMethodMetadata.value?.mandateSettings
            val mandateHolder = MandateHolder(mandateSettings)
            // Selection changes go through SelectionUpdater, which also receives the mandate
            // holder.
            val selectionUpdater = SelectionUpdater(updateSelection, mandateHolder)
            val selectedPaymentMethodCode = viewModel.selectedPaymentMethodCode()
            val supportedPaymentMethods = paymentMethodMetadata.supportedPaymentMethods()
            // These method references are bound now, so later calls go to this form helper, view
            // model and reporters.
            val createFormArguments = formHelper::createFormArguments
            val formElementsForCode = formHelper::formElementsForCode
            val clearErrorMessages = viewModel::clearErrorMessages
            val reportFieldInteraction = viewModel.fieldInteractionReporter::reportFieldInteraction
            val onFormFieldValuesChanged = formHelper::onFormFieldValuesChanged
            val onSelectPaymentMethod = viewModel.eventReporter::onSelectPaymentMethod
            val selectedPaymentMethodHandler =
                SelectedPaymentMethodHandler(viewModel, paymentMethodMetadata, selectionUpdater)
            // Live mode is read from the argument's intent.
            val isLiveMode = paymentMethodMetadata.intent.isLiveMode()
            // selection and processing are passed through from the view model, while mandateFlow
            // comes from the new mandate holder.
            val selection = viewModel.selection
            val processing = viewModel.processing
            val mandateFlow = mandateHolder.mandateFlow
            // All arguments are passed by position, so their order must match the
            // PaymentFormInteractor constructor.
            return PaymentFormInteractor(
                selectedPaymentMethodCode,
                selection,
                processing,
                mandateFlow,
                supportedPaymentMethods,
                createFormArguments,
                formElementsForCode,
                clearErrorMessages,
                reportFieldInteraction,
                onFormFieldValuesChanged,
                onSelectPaymentMethod,
                selectedPaymentMethodHandler,
                coroutineScope,
                isLiveMode,
            )
        }
    }
}
