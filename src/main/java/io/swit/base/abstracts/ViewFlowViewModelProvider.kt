/*
 * Supplier that resolves ViewFlowViewModel from the global Koin container on each call, without
 * qualifier or parameters.
 */
package io.swit.base.abstracts
import org.koin.core.context.GlobalContext
import io.swit.viewmodels.ViewFlowViewModel

/**
 * 전역 컨테이너에서 ViewFlowViewModel 을 꺼내 반환합니다.
 */
internal object ViewFlowViewModelProvider : () -> ViewFlowViewModel {
    override fun invoke(): ViewFlowViewModel = GlobalContext.get().get(ViewFlowViewModel::class, null, null)
}
