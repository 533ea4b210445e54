/*
 * Row data for QuestionAdapter; name keys a string resource.
 */
package ralretia.tech.hidegallery.framework.presentation.firstlogin.adapter

data class QuestionModel(val id: Int, val name: String, val type: Int)
