package pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for a PDF renderer view (pages are not drawn): it reads the page count of a PDF file and
 * shows the current page number as "Page X of N"; a tap turns to the next page, wrapping to the first.
 */
public class PdfPageView extends TextView {
    public static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    public int pageCount;
    public int currentPage;

    public PdfPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Opens the PDF and shows its first page; a file that is not a PDF with pages throws IOException. */
    public void open(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        Matcher pages = PAGE.matcher(text);
        int count = 0;
        while (pages.find()) {
            count++;
        }
        if (!text.startsWith("%PDF") || count == 0) {
            throw new IOException("not a PDF with pages: " + file);
        }
        pageCount = count;
        showPage(1);
        setOnClickListener(v -> showPage(currentPage % pageCount + 1));
    }

    public void showPage(int page) {
        currentPage = page;
        setText("Page " + page + " of " + pageCount);
    }
}
