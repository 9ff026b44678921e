package settings

/**
 * The settings tab's actions, sent by MenuViewModel and carried out by EffectHandler: the menu
 * items of the readable home.
 */
sealed class SettingsAction

object ManageAddresses : SettingsAction()

object OpenUserInformation : SettingsAction()

object SendFeedback : SettingsAction()

object Logout : SettingsAction()
