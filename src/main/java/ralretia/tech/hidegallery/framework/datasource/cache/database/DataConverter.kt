/*
 * Declares DataConverter as an empty class with no members.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.database

class DataConverter
