package ralretia.tech.hidegallery.framework.presentation.common
