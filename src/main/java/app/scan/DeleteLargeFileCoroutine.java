/*
 * Coroutine body that reads the shared scan list from FileListStore, keeps the items marked
 * selected, and passes each one's path to FileScanViewModel.deleteRecursively. It runs to
 * completion without suspending. Any throwable is turned into a failure value and only its message
 * is logged.
 */
package app.scan;

import android.util.Log;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.model.ScanItem;

import lang.Result;

import util.KotlinHelpers;

@DebugMetadata(c = "com.lanlevio.file.manager.tool.main.viewmodel.MainViewModel$deleteLargeFile$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteLargeFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileScanViewModel viewModel;

    // Arity 2 matches the Function2 shape: a scope and a continuation.
    public DeleteLargeFileCoroutine(FileScanViewModel viewModel, Continuation<? super DeleteLargeFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per start, carrying the same viewModel.
        return (Continuation<Unit>) (Continuation) new DeleteLargeFileCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteLargeFileCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any deletion starts.
        ResultKt.throwOnFailure(obj);

        Object outcome;
        try {
            // A missing (null) list deletes nothing.
            ArrayList<ScanItem> items = FileListStore.getFileList().getValue();
            if (items != null && !items.isEmpty()) {
                // Only selected items are deleted.
                ArrayList list = new ArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((ScanItem) element).selected) {
                        list.add(element);
                    }
                }
                // A throw from one deletion skips every later item, because the catch sits outside
                // this loop.
                for (ScanItem bean : (ArrayList<ScanItem>) list) {
                    FileScanViewModel.deleteRecursively(bean.path);
                }
            }
            outcome = Unit.INSTANCE;
        } catch (Throwable throwable) {
            outcome = KotlinHelpers.createFailure(throwable);
        }

        // Failures are only logged.
        Throwable it = Result.exceptionOrNull(outcome);
        if (it != null) {
            // String.valueOf turns a null message into the text "null".
            Log.e("TAG", String.valueOf(it.getMessage()));
        }

        // Returned after both success and failure, so the caller never sees an error.
        return Unit.INSTANCE;
    }
}
