/*
 * Gives the songs screens BaseFragment under another name, so they use the same view model
 * factory.
 */
package songs

typealias BaseSongsListFragment = ui.BaseFragment
