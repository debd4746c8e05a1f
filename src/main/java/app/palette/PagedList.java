package app.palette;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** A list shown one page at a time; refresh hands the current page to the view. */
public class PagedList {
    public final List<?> items;
    public final int pageSize;
    public final Function1<? super List<?>, ?> onPage;
    public int page;

    public PagedList(List<?> items, int pageSize, Function1<? super List<?>, ?> onPage) {
        this.items = items;
        this.pageSize = pageSize;
        this.onPage = onPage;
    }

    public int pageCount() {
        return pageSize <= 0 ? 1 : Math.max(1, (items.size() + pageSize - 1) / pageSize);
    }

    /** The items of the current page; a page past the end is the last page. */
    public List<?> currentPage() {
        if (pageSize <= 0) {
            return items;
        }
        page = Math.min(page, pageCount() - 1);
        int from = page * pageSize;
        return from >= items.size() ? Collections.emptyList() : items.subList(from, Math.min(items.size(), from + pageSize));
    }

    public void refresh() {
        onPage.invoke(currentPage());
    }
}
