/*
 * A new ResetHandler is made for each change and dropped once it has handled it.
 */
package app.settings

/**
 * The take-gold switch's change handler: ResetHandler saves the new state through the view model.
 */
class SwitchToggleHandler(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        ResetHandler(viewModel).invoke(checked)
    }
}
