/*
 * Loads items on demand by asking the session's ReportStore to run a query built from a base
 * ItemQuery. Each call reads the current source's filter and the clock's current time, so two
 * calls can run different queries.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;

import app.support.ReportStore;

import time.Clock;

import databinding.AttachmentListItemBinding;

import query.Filter;
import query.SourceProvider;

import model.ItemRepository;
import model.Source;

public final class ItemListSupplier implements Function0 {
    public final AttachmentListItemBinding session;
    public final ItemRepository repository;
    public final ItemQuery query;
    public final SourceProvider sourceProvider;
    public final Clock clock;

    public ItemListSupplier(AttachmentListItemBinding session, ItemRepository repository, ItemQuery query, SourceProvider sourceProvider, Clock clock) {
        this.session = session;
        this.query = query;
        this.repository = repository;
        this.sourceProvider = sourceProvider;
        this.clock = clock;
    }

    @Override
    public final Object invoke() {
        // The session's store is cast here; a store of any other type throws ClassCastException.
        ReportStore store = (ReportStore) session.store;
        Source source = sourceProvider.getSource();
        // With no current source, the filter passed on is null.
        Filter filter = source != null ? source.getFilter() : null;
        // The query is copied twice: the first copy sets the filter, and the second sets the time
        // from clock.now(). The stored query itself is never changed.
        return store.load(
                repository,
                ItemQuery.copy(
                        ItemQuery.copy(query, null, false, null, filter, 31),
                        null,
                        clock.now(),
                        null,
                        null,
                        59
                )
        );
    }
}
