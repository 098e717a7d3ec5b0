/*
 * Coroutine body that first posts a new empty list to FileListStore, then walks external storage
 * with FileScanViewModel.scanRecursively. The walk appends matches to that same list object and
 * reposts it. Nothing suspends, so the whole walk blocks the thread running this body.
 */
package app.scan;

import android.os.Environment;

import app.model.ScanItem;

import kotlin.ResultKt;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Rescans external storage for entries matching type, starting from a fresh empty list.
 */
@DebugMetadata(c = "com.lanlevio.file.manager.tool.main.viewmodel.MainViewModel$startScan$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class ScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String type;
    public final FileScanViewModel viewModel;

    public ScanCoroutine(FileScanViewModel viewModel, String type, Continuation<? super ScanCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies viewModel and type into a fresh instance for each start.
        return (Continuation<Unit>) (Continuation) new ScanCoroutine(this.viewModel, this.type, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume before any scanning.
        ResultKt.throwOnFailure(obj);

        ArrayList<ScanItem> files = new ArrayList<>();
        // Posting the empty list first replaces earlier results even when nothing matches.
        FileListStore.getFileList().postValue(files);
        // The walk always starts at the external storage root; type is only the match criterion,
        // not the start directory.
        File rootFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        // Any error inside the walk is swallowed there, so this call returns normally with a
        // partial list.
        FileScanViewModel.scanRecursively(this.type, rootFile, files);

        return Unit.INSTANCE;
    }
}
