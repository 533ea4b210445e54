/*
 * Declares no members, so implementing it adds nothing to a class.
 */
package ralretia.tech.hidegallery.framework.presentation.common

interface DataStateChangeListener {

}
