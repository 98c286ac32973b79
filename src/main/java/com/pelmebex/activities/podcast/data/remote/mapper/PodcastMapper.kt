/*
 * Converts a network response into the domain PodcastEpisode by checking the media URL, filling an
 * empty title and reformatting the publish date.
 */
package com.pelmebex.activities.podcast.data.remote.mapper

import androidx.media3.common.MediaItem

import com.pelmebex.activities.podcast.data.remote.model.PodcastEpisodeResponse
import com.pelmebex.activities.podcast.domain.model.PodcastEpisode
import com.pelmebex.activities.podcast.domain.model.Serie

import java.text.SimpleDateFormat
import java.util.Locale

internal object PodcastMapper {

    fun convert(response: PodcastEpisodeResponse): PodcastEpisode {
        require(response.media.isNotEmpty()) { "media url cannot be empty" }
        // An empty title falls back to the metadata title of a MediaItem built from the media URI,
        // or to an empty string when that is null.
        val title = response.title.ifEmpty {
            MediaItem.fromUri(response.media).mediaMetadata.title?.toString().orEmpty()
        }

        return PodcastEpisode(
            id = response.id,
            title = title,
            description = response.shortDescription,
            imageURL = response.imagePath,
            duration = response.timeToListen,
            language = response.language,
            mediaURL = response.media,
            publishDate = convertTime(response.publishDate),
            serie = Serie(serieId = response.serie, serieTitle = response.serieTitle),
        )
    }

    private fun convertTime(date: String): String {
        // Both formatters use the default time zone, so the calendar date stays as sent:
        // "2021-03-05T14:30:00" becomes "05/03/2021".
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // parse throws ParseException when the start of the text does not match the pattern; any
        // text after the seconds is ignored.
        val parsedDate = sdf.parse(date)!!
        return outDateFormat.format(parsedDate)
    }
}
