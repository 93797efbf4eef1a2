/*
 * Pages the rental history from BikeApiRepository for the Paging library, using 1-based page
 * numbers as keys. Each load starts a LoaderHost job and stops it in finally, so the job is
 * stopped on success and on failure alike. A loaded page is mapped through RentHistoryMapper, and
 * each rental is put into RentalDetailsCache before the page is returned. An exception is logged
 * through Houston and returned as a LoadResult.Error.
 */
package pl.pridaria.app.feature.history.data

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import pl.pridaria.app.common.log.Houston
import pl.pridaria.app.domain.data.remote.BikeApiRepository
import pl.pridaria.app.domain.rent.RentalDetailsCache
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.ui.components.loader.LoaderHost

/**
 * Page size sent as the limit of every history request.
 */
private const val PAGE_ELEMENTS_COUNT = 30

class RentHistorySource(
    private val bikeApiRepository: BikeApiRepository,
    private val mapper: RentHistoryMapper,
    private val rentalDetailsCache: RentalDetailsCache,
) : PagingSource<Int, RentalDetails>() {

    /**
     * Picks the key of the page nearest the anchor: a page with prevKey 2 gives 3, and one with
     * only nextKey 4 also gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, RentalDetails>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RentalDetails> {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1
        val job = LoaderHost.startLoaderJob()
        try {
            val response =
                bikeApiRepository.rentHistory(page = page, limit = PAGE_ELEMENTS_COUNT)

            val rentHistory = mapper.map(response)
            rentHistory.rents.forEach { rentalDetailsCache.put(it) }

            return LoadResult.Page(
                data = rentHistory.rents,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (rentHistory.rents.isNotEmpty()) page + 1 else null,
            )
        } catch (e: Exception) {
            Houston.e(e)
            return LoadResult.Error(e)
        } finally {
            LoaderHost.stopLoaderJob(job)
        }
    }
}
