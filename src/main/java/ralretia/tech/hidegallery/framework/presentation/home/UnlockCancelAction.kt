/*
 * Logs the unlock dialog's No-tap analytics event; no other state changes.
 */
package ralretia.tech.hidegallery.framework.presentation.home

public class UnlockCancelAction(
    private val fragment: HomeFragment
) : Function0<Unit> {
    public override fun invoke(): Unit {
        fragment.logEvent("AlbumSelect_Unlock_Dia_No_tap")
    }
}
