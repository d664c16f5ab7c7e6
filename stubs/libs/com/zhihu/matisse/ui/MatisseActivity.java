// Stand-in for Matisse (com.zhihu.matisse), not served by any registry: the picker screen, plain views made in code.
// It lists the image files of the folder that the system property matisse.dir names (else the app's external
// Pictures folder); tapping a row selects it (up to the maximum), "确定" returns the chosen paths.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MatisseActivity extends Activity {
    public static final String EXTRA_MAX = "matisse_max_selectable";
    public static final String EXTRA_EXTENSIONS = "matisse_extensions";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final List<File> files = new ArrayList<>();
    private ListView list;
    private TextView title;
    private Button confirm;
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 1));
        List<String> extensions = getIntent().getStringArrayListExtra(EXTRA_EXTENSIONS);
        // Files come from one folder, filtered by extension and shown by name only, whereas
        // Matisse lists the device's media-store images with thumbnails.
        String dirName = System.getProperty("matisse.dir");
        File dir = dirName != null ? new File(dirName) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] all = dir == null ? null : dir.listFiles();
        if (all != null) {
            Arrays.sort(all);
            for (File f : all) {
                String n = f.getName().toLowerCase(Locale.ROOT);
                String ext = n.substring(n.lastIndexOf('.') + 1);
                if (f.isFile() && (extensions == null || extensions.contains(ext))) files.add(f);
            }
        }
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.getName());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setId(android.R.id.title);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        list = new ListView(this);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > max) list.setItemChecked(position, false);
            update();
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        confirm = new Button(this);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> finishWithSelection());
        root.addView(confirm);
        setContentView(root);
        update();
    }

    private void update() {
        int n = list.getCheckedItemCount();
        title.setText(files.isEmpty() ? "没有图片" : "已选 " + n + "/" + max);
        confirm.setEnabled(n > 0);
    }

    private void finishWithSelection() {
        ArrayList<String> paths = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < files.size(); i++) if (checked.get(i)) paths.add(files.get(i).getAbsolutePath());
        // Only the paths extra is set here; Matisse also returns the picked content Uris under a
        // separate extra.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
        finish();
    }
}
