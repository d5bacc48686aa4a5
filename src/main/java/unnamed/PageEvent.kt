package unnamed

/** An event of the page editor (select a page, close, ...), handled by its view model's onEvent. */
interface PageEvent
