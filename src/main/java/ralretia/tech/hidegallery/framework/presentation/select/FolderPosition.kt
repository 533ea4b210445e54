/*
 * Pairs a Folder with a position number that can be changed later.
 */
package ralretia.tech.hidegallery.framework.presentation.select

import ralretia.tech.hidegallery.business.domain.Folder

data class FolderPosition(val folder: Folder, var position: Int)
