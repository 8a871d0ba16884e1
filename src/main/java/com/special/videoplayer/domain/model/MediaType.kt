/*
 * Two constants only; their ordinals are VIDEOS 0 and AUDIOS 1.
 */
package com.special.videoplayer.domain.model

/**
 * Kind of a media card; parcels carry it by constant name.
 */
enum class MediaType {
    VIDEOS,
    AUDIOS
}
